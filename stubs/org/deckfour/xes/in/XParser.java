// Stand-in for OpenXES.
package org.deckfour.xes.in;

import java.io.File;
import java.util.List;

import org.deckfour.xes.model.XLog;

public interface XParser {

	/**
	 * OpenXES's XParser also parses input streams.
	 */
	List<XLog> parse(File file) throws Exception;
}
