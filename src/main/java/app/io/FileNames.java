package app.io;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

abstract class FileNames extends EmptyPathBase {

    /**
     * Returns the file name with its extension removed; a name without a dot is returned whole.
     */
    public static String nameWithoutExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringsKt.substringBeforeLast(name, '.', name);
    }
}
