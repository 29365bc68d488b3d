/*
 * Builds and queries a store mapping each region name form to the comma-separated ids it can
 * denote. make reads the tab-separated region file and collects each id under the name itself, its
 * synonym and its digit-free form in an in-memory map. It writes the map to the store only after
 * the whole file is read. open must come before make, put, get and containKey, and close ends the
 * session; the two-argument open is read-only.
 */
package net.norvavik.local.region;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.norvavik.local.Constant;
import net.norvavik.util.database.BDB;

public class RegionDictionary {
	
	protected BDB oBDB;

	public RegionDictionary() {
		this.oBDB = new BDB();
	}
	
	public void open(String dir, String database) {
		this.oBDB.open(dir, database, true);
	}
	
	public void open(String dir, String database, boolean readOnly) {
		this.oBDB.open(dir, database, readOnly);
	}
	
	public void close() {
		this.oBDB.close();
	}
	
	
	public boolean put(String key, String value) throws Exception {
		if (key != null && value != null) {
			this.oBDB.put(key, value);
			return true;
		}
		else {
			return false;
		}
	}

	public String get(String key) throws Exception {
		// Null or blank keys are not looked up and return the empty string, which Region treats
		// like a missing name.
		if (key != null && !key.trim().equals("")) {
			return this.oBDB.get(key);
		}
		else {
			return "";
		}
	}
	
	public boolean containKey(String key) {
		if (key != null && !key.trim().equals("")) {
			String value = this.oBDB.get(key);
			// A key counts as present only if its stored value is non-blank.
			if (value != null && !value.trim().equals("")) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	// 지역명에 해당하는 id를 추가한다.
	Map<String, Map<String, Boolean>> putRegion(String region, String id, Map<String, Map<String, Boolean>> oMap) {
		// The inner map acts as a set of ids, so a repeated id for the same name is kept once; the
		// passed map is changed in place and returned.
		if (oMap.containsKey(region)) {
			Map<String, Boolean> mapTemp = oMap.get(region);
			if (!mapTemp.containsKey(id)) {
				mapTemp.put(id, true);
			}
		}
		else {
			Map<String, Boolean> mapTemp = new HashMap<String, Boolean>();
			mapTemp.put(id, true);
			oMap.put(region, mapTemp);
		}		
		return oMap;
	}
	
	// 지역명(원래 문자, 동의어, 숫자 제거)마다 id 목록을 저장한다.
	public void make(String inFile) throws Exception {
		BufferedReader in = new BufferedReader(new FileReader(inFile));
		String sLine;
		Map<String, Map<String, Boolean>> oMap = new HashMap<String, Map<String, Boolean>>();
		while ((sLine=in.readLine())!= null) {
			sLine = sLine.trim();
			if (sLine.trim().equals("")) {
				continue;
			}
			else {
				String[] arr = sLine.split("\t");
				// Lines without exactly four tab-separated fields are skipped; field 0 is the id
				// and field 2 the name.
				if (arr.length != 4) {
					continue;
				}
				String id = arr[0];
				String region = arr[2];
				// 읽은 문자열에 앞의 시/도명까지 포함되어 있는 경우에는 시/도명을 제거한다.
				if (region.indexOf(" ") > 0) {
					// Everything after the first space is kept, so "A B C" becomes "B C"; a name
					// starting with a space is left unchanged because the check needs an index
					// above 0.
					region = region.substring(region.indexOf(" ")+1);
				}
				
				// 원래 문자
				oMap = putRegion(region, id, oMap);
				// 동의어
				Set<String> arrTemp = RegionUtil.getSynonym(region);

				// 숫자를 제거한 지역명
				String new_region = RegionUtil.getOnlyKorean(region);
				for (Iterator<String> it = arrTemp.iterator(); it.hasNext(); ){
					String str = it.next();
					oMap = putRegion(str, id, oMap);
				}

				// The digit-free form is added only when it differs, although putRegion would
				// ignore the duplicate id anyway.
				if (!region.equals(new_region)) {
					// 숫자제거
					oMap = putRegion(new_region, id, oMap);
				}
			}
		}
		
		// Each id is followed by a comma, so ids X and Y give "X,Y," in HashMap order; Region's
		// split drops the trailing empty piece.
		for (Iterator<String> it = oMap.keySet().iterator(); it.hasNext(); ) {
			String region = it.next();
			String value = "";
			
			for (Iterator<String> it1 = oMap.get(region).keySet().iterator(); it1.hasNext(); ) {
				String id = it1.next();
				value += id+",";
			}
			this.put(region, value);
		}
		in.close();
	}
	
	public static void main(String[] args) {
		RegionDictionary obj = new RegionDictionary();
        try {
        	obj.open(Constant.regionbdbdir, "region");
        	System.out.println(obj.get("창녕"));	
        	obj.close();
        	System.out.println("done...");
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
	}

}
