// Stand-in for the library's translator helper: no translation tool exists here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
