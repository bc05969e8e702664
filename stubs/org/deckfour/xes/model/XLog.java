// Stand-in for OpenXES.
package org.deckfour.xes.model;

import java.util.ArrayList;

public class XLog extends ArrayList<XTrace> {
}
