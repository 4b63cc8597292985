/*
 * Public entry point that passes nameWithoutExtension straight to FileNames.
 */
package app.io;

import java.io.File;

public abstract class FilesKt  extends FileNames {
    public static String nameWithoutExtension(File file) {
        return FileNames.nameWithoutExtension(file);
    }
}
