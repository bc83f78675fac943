package net.norlalix.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchAlgorithms {

	/** The words of a name, split at runs of white space; a blank name has none. */
	public static List<String> split(String name) {
		String trimmed = name.trim();
		return trimmed.isEmpty() ? Collections.emptyList() : Arrays.asList(trimmed.split("\\s+"));
	}

}
