// Stand-in for the library's video helper: no video tool exists here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
