/*
 * Checks RegionUtil's static helpers against fixed place names. The helpers drop digits from a
 * name, reduce administrative names to shorter synonyms, and detect words that look like regions.
 */
package net.norvavik.local.region;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

class RegionUtilTest {

	@Test
	void getOnlyKoreanRemovesDigits() {
		assertEquals("명서동", RegionUtil.getOnlyKorean("명서1동"));
		assertEquals("창녕군", RegionUtil.getOnlyKorean("창녕군"));
	}

	@Test
	void getSynonymBranches() {
		assertEquals(Set.of("부산"), RegionUtil.getSynonym("부산광역시"));
		assertEquals(Set.of("서울"), RegionUtil.getSynonym("서울특별시"));
		// A province such as 경상남도 and the short district 중구 give empty synonym sets, unlike 강원도 or
		// 부산광역시.
		assertEquals(Set.of(), RegionUtil.getSynonym("경상남도"));
		assertEquals(Set.of("강원"), RegionUtil.getSynonym("강원도"));
		assertEquals(Set.of("삼성"), RegionUtil.getSynonym("삼성1동"));
		assertEquals(Set.of(), RegionUtil.getSynonym("중구"));
		assertEquals(Set.of(), RegionUtil.getSynonym("mtb파크"));
	}

	@Test
	void hasRegionSuggestWord() {
		assertTrue(RegionUtil.hasRegionSuggestWord("삼성1동"));
		assertFalse(RegionUtil.hasRegionSuggestWord("mtb파크"));
		// A lone space must not count as a region word.
		assertFalse(RegionUtil.hasRegionSuggestWord(" "));
	}
}
