// Stand-in for fr.arnaudguyon.xmltojsonlib's XmlToJson (not served here): turns XML text into an org.json
// JSONObject. An element becomes {name: value}; the value is its text when it has no attributes or children,
// otherwise an object of its attributes and children (its text, if any, under "content"). Siblings with the same
// name become a JSONArray. Values stay strings.
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /** The converted document, or null when the text was not well-formed XML. */
    public JSONObject toJson() {
        return json;
    }

    private static final class Node {
        final String name;
        final JSONObject fields = new JSONObject();
        final StringBuilder text = new StringBuilder();

        Node(String name) {
            this.name = name;
        }

        Object value() throws JSONException {
            String content = text.toString().trim();
            if (fields.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                fields.put("content", content);
            }
            return fields;
        }
    }

    private static void add(JSONObject target, String name, Object value) throws JSONException {
        Object existing = target.opt(name);
        if (existing == null) {
            target.put(name, value);
        } else if (existing instanceof JSONArray) {
            ((JSONArray) existing).put(value);
        } else {
            target.put(name, new JSONArray().put(existing).put(value));
        }
    }

    private static JSONObject convert(String xml) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            Deque<Node> open = new ArrayDeque<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Node node = new Node(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        node.fields.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    open.push(node);
                } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                    open.peek().text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    Node node = open.pop();
                    add(open.isEmpty() ? root : open.peek().fields, node.name, node.value());
                }
            }
            return root;
        } catch (XmlPullParserException | IOException | JSONException e) {
            return null;
        }
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(xml != null ? convert(xml) : null);
        }
    }
}
