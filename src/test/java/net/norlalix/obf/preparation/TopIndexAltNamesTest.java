/*
 * Feeds name tag maps as POIs to a TopIndexAltNames built for one index value and checks which alt
 * names it returns, along with its similarity and normalize helpers.
 */
package net.norlalix.obf.preparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class TopIndexAltNamesTest {

	/**
	 * Adds the same tag map as a POI the given number of times and returns the index so calls can
	 * chain.
	 */
	private static TopIndexAltNames feed(TopIndexAltNames altNames, int times, Map<String, String> names) {
		for (int i = 0; i < times; i++) {
			altNames.addPoi(names);
		}
		return altNames;
	}

	@Test
	public void givesAltNamesOfPoisInTwoLanguages() {
		TopIndexAltNames altNames = feed(new TopIndexAltNames("St. Mary Church"), 2,
				Map.of("name", "St. Mary Church", "name:en", "Saint Mary Church"));
		altNames.addPoi(Map.of("name", "St. Mary Church"));
		altNames.addPoi(Map.of("name", "Old Mill Road"));
		// The expected set holds the name:en value and two spellings of the index value without
		// its period, and not the unrelated road name.
		assertEquals(Set.of("Saint Mary Church", "St  Mary Church", "St Mary Church"), altNames.getAltNames());
	}

	@Test
	public void nameIsKeptOnMinPoisOrWhenCommonOrSimilar() {
		TopIndexAltNames altNames = feed(new TopIndexAltNames("Moscow Park"), 8, Map.of("name", "Moscow Park"));
		// Old Mill reaches MIN_POIS, so it is kept even though Moscow Park has more POIs.
		feed(altNames, TopIndexAltNames.MIN_POIS, Map.of("name", "Old Mill"));
		assertTrue(altNames.getAltNames().contains("Old Mill"));

		altNames = feed(new TopIndexAltNames("Moscow Park"), 4, Map.of("name", "Moscow Park"));
		// With only four Moscow Park POIs, two Old Mill POIs are enough to keep it.
		feed(altNames, 2, Map.of("name", "Old Mill"));
		assertTrue(altNames.getAltNames().contains("Old Mill"));

		altNames = feed(new TopIndexAltNames("Moscow Park"), 4, Map.of("name", "Moscow Park", "name:de", "Zentral Garten"));
		altNames.addPoi(Map.of("name", "Москоу Парк", "name:de", "Zentraler Garten"));
		// The index value is left out, while the Cyrillic name and both name:de spellings are
		// kept.
		assertEquals(Set.of("Москоу Парк", "Zentral Garten", "Zentraler Garten"), altNames.getAltNames());
	}

	@Test
	public void ignoresNamesWithOtherPartsAndNoPois() {
		// An empty name:en and a name:de with a word besides Park yield nothing.
		TopIndexAltNames altNames = feed(new TopIndexAltNames("Park"), 1, Map.of("name", "Park", "name:en", "", "name:de", "Central Park"));
		assertTrue(altNames.getAltNames().isEmpty());
		assertTrue(new TopIndexAltNames("St. Mary").getAltNames().isEmpty());
	}

	@Test
	public void similarity() {
		assertEquals(0.5, TopIndexAltNames.similarity("abc", "abd"), 1e-9);
		assertEquals(1.0, TopIndexAltNames.similarity("a", "a"), 1e-9);
		// Similarity is not symmetric: the shorter first string scores 0 against the longer one,
		// but the reverse order does not.
		assertEquals(0, TopIndexAltNames.similarity("abcde", "abcdefgh"), 0);
		assertFalse(TopIndexAltNames.similarity("abcdefgh", "abcde") == 0);
		assertEquals(0, TopIndexAltNames.similarity("", "abc"), 0);
	}

	@Test
	public void normalizeTransliteratesAndStripsPunctuation() {
		assertEquals("moskvapark", TopIndexAltNames.normalize("Москва, Парк!"));
	}

}
