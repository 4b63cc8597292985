package app.io;

import ff.o_2;

import java.io.File;

import of.g_2;

abstract class FileNames extends PathBase {

    /**
     * Returns the file name with its extension removed via g_2.f0.
     */
    public static String nameWithoutExtension(File file) {
        o_2.e(file, "<this>");
        String name = file.getName();
        o_2.d(name, "getName(...)");
        return g_2.f0(name, '.', "");
    }
}
