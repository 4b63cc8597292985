/*
 * Checks ShapesetXMLParser against small in-memory documents. parse returns the id of each shape
 * element in document order and ignores any other element together with its children. A shapeset
 * whose format attribute is not 1 is refused with FormatNotSupportedException.
 */
package com.lorvonix.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SetParsersTest {

    private static InputStream xml(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void shapesetListsShapeIdsAndSkipsUnknownElements() throws Exception {
        // The note element and its child sit between the two shapes, so the shape after them must
        // still be listed.
        assertEquals(Arrays.asList("circle", "star"), new ShapesetXMLParser().parse(xml(
                "<shapeset format=\"1\"><shape id=\"circle\"/><note><b/></note><shape id=\"star\"/></shapeset>")));
    }

    @Test
    public void shapesetOfAnotherFormatIsRefused() {
        assertThrows(ShapesetXMLParser.FormatNotSupportedException.class,
                () -> new ShapesetXMLParser().parse(xml("<shapeset format=\"2\"><shape id=\"a\"/></shapeset>")));
    }
}
