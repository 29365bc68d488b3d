/*
 * Builds the region and regionid dictionaries once, from the same text file, into a JUnit
 * temporary directory. The tests then reopen them read-only. Multi-valued results are compared as
 * sets of comma-separated parts, so the stored order does not matter.
 */
package net.norvavik.local.region;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// 두 사전을 resources/data/region.txt 로 만든 뒤 읽는다.
class RegionTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void make() throws Exception {
		RegionDictionary dictionary = new RegionDictionary();
		dictionary.open(dir.toString(), "region", false);
		dictionary.make("resources/data/region.txt");
		// The writable handle is closed before the tests reopen the same directory read-only.
		dictionary.close();
		RegionIDDictionary idDictionary = new RegionIDDictionary();
		idDictionary.open(dir.toString(), "regionid", false);
		idDictionary.make("resources/data/region.txt");
		idDictionary.close();
	}

	static Set<String> split(String value) {
		// Set.of throws on duplicate elements, so a value that lists the same part twice fails the
		// test instead of being merged.
		return Set.of(value.split(","));
	}

	@Test
	void regionDictionary() throws Exception {
		RegionDictionary dictionary = new RegionDictionary();
		dictionary.open(dir.toString(), "region");
		assertEquals(Set.of("C7474", "C74742501"), split(dictionary.get("창녕")));
		assertEquals(Set.of("C7482", "E4282"), split(dictionary.get("고성군")));
		assertEquals("", dictionary.get("시"));
		assertTrue(dictionary.containKey("부산"));
		assertFalse(dictionary.containKey("mtb파크"));
		dictionary.close();
	}

	@Test
	void regionIDDictionary() throws Exception {
		RegionIDDictionary idDictionary = new RegionIDDictionary();
		idDictionary.open(dir.toString(), "regionid");
		assertEquals(Set.of("명서1동", "명서동", "명서"), split(idDictionary.get("C74222001")));
		idDictionary.close();
	}

	@Test
	void isValidate() throws Exception {
		Region region = new Region();
		region.open(dir.toString());
		assertTrue(region.isValidate("경상남도 창녕"));
		assertTrue(region.isValidate("경상남도 고성"));
		// 고성군 maps to two ids, so the province word decides: the 경상남도 pairing passes and the 경상북도
		// one does not.
		assertFalse(region.isValidate("경상북도 고성"));
		assertFalse(region.isValidate("김천 mtb파크"));
		assertTrue(region.isValidate("삼성1동"));
		assertFalse(region.isValidate("mtb파크"));
		// The two-argument form checks a district together with a dong name.
		assertTrue(region.isValidate("창원시 의창구", "명서동"));
		region.close();
	}
}
