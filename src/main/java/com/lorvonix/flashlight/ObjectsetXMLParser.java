/*
 * Reads an objectset XML stream into a list of object id strings in document order. parse sets up
 * a pull parser and passes the root element to readObjectset. readObjectset checks the format
 * version, collects each object element's id and skips any other element together with its
 * children. The stream is closed whether parsing succeeds or throws.
 */
package com.lorvonix.flashlight;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ObjectsetXMLParser {

    private static final String NO_NAMESPACE = null;

    /*
     * Objectset XML schema.
     *
        <objectset format="1">
            <object id="XXX" />
        </objectset>
    */

    @SuppressWarnings("serial")
    public class FormatNotSupportedException extends Exception {
        public FormatNotSupportedException() {
            super("Objectset format not supported.");
        }
    }

    public List parse(InputStream in) throws FormatNotSupportedException, IOException, XmlPullParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser detect it from the stream, and nextTag then moves
            // past leading whitespace to the root start tag.
            parser.setInput(in, null);
            parser.nextTag();
            return readObjectset(parser);
        } finally {
            in.close();
        }
    }

    private List readObjectset(XmlPullParser parser) throws FormatNotSupportedException, IOException, XmlPullParserException {
        List obs = new ArrayList();

        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "objectset");
		String name = parser.getName();
		// Example: format "1" passes, "2" throws FormatNotSupportedException, and a non-numeric
		// value throws NumberFormatException from Integer.valueOf.
		String format = parser.getAttributeValue(null, "format");

        if(!name.equals("objectset"))
        	throw new FormatNotSupportedException();
        else if(Integer.valueOf(format) != 1)
        	throw new FormatNotSupportedException();

        // Stops at the first end tag at this level, which is the root's, because each child
        // subtree is fully consumed.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String localName = parser.getName();
            // Starts by looking for the entry tag
            if (localName.equals("object")) {
            	String id = readObjectId(parser);
            	obs.add(id);
            } else {
                skipSubtree(parser);
            }
        }
        return obs;
    }

    private String readObjectId(XmlPullParser parser) throws IOException, XmlPullParserException {
    	parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "object");
		// A missing id attribute yields null, which is still added to the list.
		String id = parser.getAttributeValue(null, "id");
        // The object element must be empty: if a child start tag follows, require fails with
        // XmlPullParserException.
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, NO_NAMESPACE, "object");
        return id;
    }

    private void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG)
            throw new IllegalStateException();
        // Depth count: for <a><b/></a>, starting at a gives 1, b's start gives 2, b's end gives 1
        // and a's end gives 0.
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
