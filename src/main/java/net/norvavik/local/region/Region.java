/*
 * Decides whether a sequence of region names is consistent. Each name is looked up in the
 * name-to-ids store and turned into a list of ids. Each adjacent pair of lists must then share an
 * id when both are compared down to the shallower of their depths. Both stores must be opened
 * through open before isValidate is called, and close shuts them together.
 */
package net.norvavik.local.region;

import java.util.ArrayList;
import java.util.List;

public class Region {

	RegionDictionary regionDictionary = new RegionDictionary();
	RegionIDDictionary regionIDDictionary = new RegionIDDictionary();
	
	public void open(String regionbdbdir) {
		// The two-argument RegionDictionary open is read-only, so this overload never allows
		// writes to the name store.
		regionDictionary.open(regionbdbdir,"region");
		regionIDDictionary.open(regionbdbdir,"regionid");
	}
	
	public void open(String regionbdbdir, boolean readOnly) {
		regionDictionary.open(regionbdbdir,"region", readOnly);
		regionIDDictionary.open(regionbdbdir,"regionid", readOnly);
	}
	
	public void close() {
		regionDictionary.close();
		regionIDDictionary.close();
	}
	
	// 공백으로 구분된 지역명들이 제대로 된 지역명이면 true를 return 한다.
	public boolean isValidate(String str) throws Exception {
		// Splitting on single spaces turns doubled spaces into empty names, which look up as empty
		// id lists and fail the chain check.
		String[] arr = str.split(" ");
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < arr.length; i++) {
			list.add(arr[i]);
		}
		return isValidate(list);
	}
	
	public boolean isValidate(String str1, String str2) throws Exception {
		List<String> list = new ArrayList<String>();
		list.add(str1);  list.add(str2);
		return isValidate(list);
	}	
	
	List<String> getList(String str) {
		List<String> list = new ArrayList<String>();
		// String.split drops trailing empty strings, so a stored value "a,b," yields [a, b], while
		// an empty value yields a one-element list holding the empty string.
		String[] tmp = str.split(",");
		for (int i = 0; i < tmp.length; i++) {
			list.add(tmp[i]);
		}
		return list;
	}
	
	// list는 지역명 리스트
	// 이웃한 지역명끼리 모두 포함 관계이면 true, 하나라도 아니면 false를 return 한다.
	public boolean isValidate(List<String> list) throws Exception {
		List<List<String>> idList = new ArrayList<List<String>>();
		for (int i = 0; i < list.size(); i++) {
			String value = regionDictionary.get(list.get(i));
			if (value != null) {
				// A missing entry, or a value starting with '0', is treated as unknown and becomes
				// the empty value.
				if (!value.equals("") && value.charAt(0) == '0') {
					value = "";
				}
			}
			else {
				value = "";
			}
			idList.add(getList(value));
		}
		
		// 한개만 들어왔을경우 사전에 존재하는지만 확인한다.
		if (idList.size()==1) {
			// An unknown name maps to a list holding only the empty string, so an empty first id
			// means the name is not in the dictionary.
			if (idList.get(0).get(0).equals("")) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
			// 이웃한 지역끼리 포함 관계가 없다면 false를 return 한다.
			for (int i = 1; i < idList.size(); i++) {
				if (!includeRegion(idList.get(i-1), idList.get(i))) {
					return false;
				}
			}
			return true;
		}
	}

	
	/**
	 * Depth comes from id length: 1 character is depth 1, 5 characters is depth 2, any other
	 * length is depth 3. The smaller depth is returned, so lengths 5 and 9 give 2.
	 */
	public int getMinDepth(String str1, String str2) {
		int dep1;
		if (str1.length()==1) {
			dep1 = 1; // 시도명
		}
		else if (str1.length()==5) {
			dep1 = 2; // 시도명+시군구
		}
		else {
			dep1 = 3; // 전체
		}
		int dep2;
		if (str2.length()==1) {
			dep2 = 1; // 시도명
		}
		else if (str2.length()==5) {
			dep2 = 2; // 시도명+시군구
		}
		else {
			dep2 = 3; // 전체
		}
		
		return Math.min(dep1, dep2);
	}
	
	// arr1과 arr2의 id가 공통 깊이까지 하나라도 일치하면 true, 해당되는 것이 없으면 false를 반환
	public boolean includeRegion(List<String> arr1, List<String> arr2) {
		int size1 = arr1.size();
		int size2 = arr2.size();
		for (int i = 0; i < size1;i++) {
			// Blank ids, such as the placeholder for an unknown name, never match anything.
			if (arr1.get(i).trim().equals("")) continue;
			for (int j = 0; j < size2; j++) {
				if (arr2.get(j).trim().equals("")) continue;
				// Both ids are cut to the shared depth before comparing, so ids of lengths 5 and 9
				// are compared on their first five characters; the first matching pair returns
				// true.
				int depth = getMinDepth(arr1.get(i),arr2.get(j));
				String str1, str2;
				if (depth==1) {
					str1 = arr1.get(i).substring(0,1);
				}
				else if (depth==2) {
					str1 = arr1.get(i).substring(0,5);
				}
				else {
					str1 = arr1.get(i);
				}
				if (depth==1) {
					str2 = arr2.get(j).substring(0,1);
				}
				else if (depth==2) {
					str2 = arr2.get(j).substring(0,5);
				}
				else {
					str2 = arr2.get(j);
				}
				if (str1.equals(str2)) {
					return true;
				}
			}
		}

		return false;
	}
	
}
