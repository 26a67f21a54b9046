/*
 * Creates each given directory with any missing parents and ignores the result.
 */
package com.zalvetro.ui.utils;

import java.io.File;

public class FileUtils {

    public static void makeDirectory(String... dirs) {
        for (String dir : dirs) {
            new File(dir).mkdirs();
        }
    }
}
