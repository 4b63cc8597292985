/*
 * Turns a shapeset XML stream into the list of shape ids it declares, in order. parse prepares a
 * pull parser that does not process namespaces, positions it on the root and hands off to
 * readShapeset. Unknown child elements are skipped whole, and the finally block always closes the
 * stream.
 */
package com.lorvonix.flashlight;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ShapesetXMLParser {

    private static final String NO_NAMESPACE = null;

    /*
     * Shapeset XML schema.
     *
        <shapeset format="1">
            <shape id="XXX" />
        </shapeset>
    */

    public class FormatNotSupportedException extends Exception {
		public FormatNotSupportedException() {
            super("Shapeset format not supported.");
        }
    }

    public List parse(InputStream in) throws FormatNotSupportedException, IOException, XmlPullParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            return readShapeset(parser);
        } finally {
            in.close();
        }
    }

    private List readShapeset(XmlPullParser parser) throws FormatNotSupportedException, IOException, XmlPullParserException {
        List shapes = new ArrayList();

        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "shapeset");
		String name = parser.getName();
		// Only a format that parses to 1 is accepted, so "01" passes and "3" is rejected; a
		// missing or non-numeric value ends in NumberFormatException.
		String format = parser.getAttributeValue(null, "format");

        if(!name.equals("shapeset"))
        	throw new FormatNotSupportedException();
        else if(Integer.valueOf(format) != 1)
        	throw new FormatNotSupportedException();

        // Each pass consumes one whole child; the loop ends on the shapeset end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String localName = parser.getName();
            // Starts by looking for the entry tag
            if (localName.equals("shape")) {
            	String id = readShapeId(parser);
            	shapes.add(id);
            } else {
                skipSubtree(parser);
            }
        }
        return shapes;
    }

    private String readShapeId(XmlPullParser parser) throws IOException, XmlPullParserException {
    	parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "shape");
		// Null when the shape has no id attribute.
		String id = parser.getAttributeValue(null, "id");
        // Text or a nested element inside shape makes parsing fail here or at require.
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, NO_NAMESPACE, "shape");
        return id;
    }

    private void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG)
            throw new IllegalStateException();
        // The level counts open elements from the starting one. For <x><y></y></x> it goes 1, 2,
        // 1, 0 and leaves the parser on x's end tag.
        int level = 1;
        while (level != 0) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG)
                level++;
            else if (eventType == XmlPullParser.END_TAG)
                level--;
        }
    }
}
