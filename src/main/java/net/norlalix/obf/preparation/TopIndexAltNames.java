package net.norlalix.obf.preparation;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.norlalix.util.SearchAlgorithms;
import net.gcardone.junidecode.Junidecode;

/**
 * Collects alternative names for a top index value while POIs are streamed through. Only POI
 * names with the same number of parts as the top value are considered.
 * <p>
 * A name found on fewer than {@link #MIN_POIS} POIs is dropped when it is a minority in every
 * language it appears in; otherwise it becomes an alt name.
 */
public class TopIndexAltNames {

	static final int MIN_POIS = 3;
	static final int MIN_LANG_POIS = 2;
	static final double MAX_MINORITY_SHARE = 0.3;
	static final double MIN_SIMILARITY = 0.4;
	static final double MIN_LENGTH_SHARE = 0.75;

	private static final Comparator<String> NAME_COMPARATOR = Comparator.comparing(String::toLowerCase);

	private final String value;
	private final int valueParts;

	/** Number of POIs carrying each name that differs from the top value. */
	private final Map<String, Integer> altNamePois = new TreeMap<>(NAME_COMPARATOR);
	/** Usage counts of names with as many parts as the top value, per language key. */
	private final Map<String, Map<String, Integer>> langNames = new HashMap<>();

	public TopIndexAltNames(String value) {
		this.value = value;
		this.valueParts = SearchAlgorithms.split(value).size();
	}

	public void addPoi(Map<String, String> names) {
		// Case-insensitive set, so a name repeated across languages or in another case counts once
		// per POI.
		Set<String> poiAltNames = new TreeSet<>(NAME_COMPARATOR);
		for (Map.Entry<String, String> e : names.entrySet()) {
			String name = e.getValue();
			if (SearchAlgorithms.split(name).size() == valueParts) {
				// top variant in this language
				langNames.computeIfAbsent(e.getKey(), k -> new TreeMap<>(NAME_COMPARATOR))
						.merge(name, 1, Integer::sum);
				if (!name.equalsIgnoreCase(value)) {
					poiAltNames.add(name);
				}
			}
		}
		for (String name : poiAltNames) {
			altNamePois.merge(name, 1, Integer::sum);
		}
	}

	public Set<String> getAltNames() {
		if (langNames.isEmpty()) {
			return Collections.emptySet();
		}
		Set<String> altNames = new TreeSet<>(NAME_COMPARATOR);
		// The top value itself is never added, only its dot-less variants.
		addAltName(altNames, value);
		for (Map.Entry<String, Integer> e : altNamePois.entrySet()) {
			if (e.getValue() >= MIN_POIS || !isLanguageMinority(e.getKey())) {
				addAltName(altNames, e.getKey());
			}
		}
		return altNames;
	}

	/** Adds a name plus its dot-less variants (like "St." to "St"), when they differ from the top. */
	private void addAltName(Set<String> altNames, String name) {
		if (!name.equalsIgnoreCase(value)) {
			altNames.add(name);
		}
		if (name.indexOf('.') != -1) {
			for (String n : new String[]{name.replace(".", " "), name.replace(".", "")}) {
				if (!n.equalsIgnoreCase(value)) {
					altNames.add(n);
				}
			}
		}
	}

	private boolean isLanguageMinority(String name) {
		// One language where the name is not a minority is enough to keep it.
		for (Map<String, Integer> names : langNames.values()) {
			Integer cnt = names.get(name);
			if (cnt != null && !isMinority(name, cnt, names)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A name is a minority if it is used on less than {@link #MAX_MINORITY_SHARE} of at least
	 * {@link #MIN_LANG_POIS} POIs of its language and is similar neither to the top value nor to
	 * the most used name of that language.
	 */
	private boolean isMinority(String name, int cnt, Map<String, Integer> names) {
		int total = 0;
		String mostUsed = null;
		for (Map.Entry<String, Integer> e : names.entrySet()) {
			total += e.getValue();
			// Strict comparison, so a tie keeps the name that sorts first ignoring case.
			if (mostUsed == null || e.getValue() > names.get(mostUsed)) {
				mostUsed = e.getKey();
			}
		}
		// Example: with 10 POIs in a language, 3 uses are not a minority, while 2 still may be.
		if (total < MIN_LANG_POIS || cnt >= MAX_MINORITY_SHARE * total) {
			// not enough POIs to tell apart, or the name is common enough in the language
			return false;
		}
		String n = normalize(name);
		return similarity(n, normalize(value)) < MIN_SIMILARITY
				&& similarity(n, normalize(mostUsed)) < MIN_SIMILARITY;
	}

	static String normalize(String name) {
		// A name of only punctuation normalizes to "", which similarity scores as 0.
		return Junidecode.unidecode(name).toLowerCase().replaceAll("[^\\p{L}\\p{N}]", "");
	}

	static double similarity(String name, String other) {
		// Asymmetric length check: with an 8-char other, a name under 6 chars scores 0, but a
		// longer name is not penalised.
		if (name.isEmpty() || other.isEmpty() || name.length() < MIN_LENGTH_SHARE * other.length()) {
			return 0;
		}
		Set<String> nameBigrams = bigrams(name);
		Set<String> otherBigrams = bigrams(other);
		int common = 0;
		for (String g : nameBigrams) {
			if (otherBigrams.contains(g)) {
				common++;
			}
		}
		// Dice coefficient over distinct bigrams: "abc" vs "abd" share only "ab", so 2 * 1 / (2 +
		// 2) = 0.5.
		return 2d * common / (nameBigrams.size() + otherBigrams.size());
	}

	private static Set<String> bigrams(String s) {
		Set<String> grams = new HashSet<>();
		for (int i = 0; i + 2 <= s.length(); i++) {
			grams.add(s.substring(i, i + 2));
		}
		// A single character becomes its own gram, so non-empty strings never give an empty set or
		// a zero denominator.
		if (s.length() == 1) {
			grams.add(s);
		}
		return grams;
	}

}
