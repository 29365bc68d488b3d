/*
 * Static helpers for region names: removing ASCII digits, deriving at most one synonym by dropping
 * a known administrative suffix, and testing whether a string ends in such a suffix.
 */
package net.norvavik.local.region;

import java.util.HashSet;
import java.util.Set;

public class RegionUtil {
	
	// 숫자를 제거한 문자열을 반환한다.
	public static String getOnlyKorean(String region) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < region.length(); i++) {
			char p = region.charAt(i);
			if (p < '0' || p > '9') {
				sb.append(p);
			}
		}
		return sb.toString();
	}
	
	// 광역시/직할시/특별시 또는 읍/면/동/리/시/군/구/도를 뗀 지역명을 동의어로 반환한다.
	public static Set<String> getSynonym(String region) {
		Set<String> set = new HashSet<String>();
		int len = region.length();
		if (len > 3 && (region.substring(len-3).equals("광역시") || region.substring(len-3).equals("직할시") || 
				region.substring(len-3).equals("특별시"))) {
			region = region.substring(0, len-3);
			if (region.length() > 1) {
				set.add(RegionUtil.getOnlyKorean(region));
			}
			return set;
		}
		else if (region.charAt(len-1) == '읍' || region.charAt(region.length()-1) == '면' || 
					region.charAt(region.length()-1) == '동' || region.charAt(region.length()-1) == '리' ||
					region.charAt(region.length()-1) == '시' || region.charAt(region.length()-1) == '군' ||
					region.charAt(region.length()-1) == '구' || region.charAt(region.length()-1) == '도') {
			if (region.indexOf("북도") >= 0 || region.indexOf("남도") >= 0) {
				return set;
			}
			else {
				region = region.substring(0,len-1);
				if (region.length() > 1) {
					set.add(RegionUtil.getOnlyKorean(region));
				}
				return set;
			}
		}
		else { 
			return set;
		}
	}
	/**
	 * '도' is not counted here, unlike in getSynonym, and a non-blank string ending in a space
	 * returns false.
	 */
	public static boolean hasRegionSuggestWord(String str) {
		if (str ==  null || str.trim().equals("")) {
			return false;
		}
		char c = str.charAt(str.length()-1);
		if (c=='읍' || c=='면' || c=='동' || c=='시'|| c=='군'||c=='구'||c=='리') {
			return true;
		}
		return false;
	}
	public static void main(String[] args) {
		String str = "삼성1동";
		System.out.println(RegionUtil.getOnlyKorean(str));
		Set<String> list = RegionUtil.getSynonym(str);
		System.out.println(list);
		System.out.println(RegionUtil.hasRegionSuggestWord(str));
	}
}
