// Stand-in for OpenXES.
package org.deckfour.xes.in;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.deckfour.xes.model.XLog;
import org.deckfour.xes.model.XTrace;

public class XesXmlParser implements XParser {

	public List<XLog> parse(File file) throws Exception {
		XLog log = new XLog();
		XTrace trace = null;
		Map<String, String> attributes = null;
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new FileInputStream(file));
		while (reader.hasNext()) {
			if (reader.next() != XMLStreamConstants.START_ELEMENT)
				continue;
			String name = reader.getLocalName();
			String key = reader.getAttributeValue(null, "key");
			if (name.equals("trace")) {
				trace = new XTrace();
				log.add(trace);
				attributes = trace.getAttributes();
			} else if (name.equals("event")) {
				attributes = new HashMap<>();
				trace.add(attributes);
			} else if (attributes != null && key != null) {
				// Values stay strings, nested attributes flatten and log-level ones are dropped;
				// OpenXES keeps them typed, nested and on the log.
				attributes.put(key, reader.getAttributeValue(null, "value"));
			}
		}
		return List.of(log);
	}
}
