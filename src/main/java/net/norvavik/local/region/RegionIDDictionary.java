/*
 * Builds and queries the reverse store, keyed by region id, whose value lists the name forms of
 * that region. make handles each line of the tab-separated region file as soon as it is read. It
 * gathers the name after the first space, its digit-free form and its digit-free synonyms into a
 * set. It then writes them joined by commas straight to the store, with no trailing comma; open
 * must come first and close last.
 */
package net.norvavik.local.region;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.norvavik.local.Constant;
import net.norvavik.util.database.BDB;

public class RegionIDDictionary {
	
	protected BDB oBDB;

	public RegionIDDictionary() {
		this.oBDB = new BDB();
	}
	
	public void open(String dir, String database) {
		// Unlike RegionDictionary, this overload passes no read-only flag, so the mode is whatever
		// the store's two-argument open uses.
		this.oBDB.open(dir, database);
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
		if (key != null && !key.trim().equals("")) {
			return this.oBDB.get(key);
		}
		else {
			return "";
		}
	}

	public void make(String inFile) throws Exception {
		BufferedReader in = new BufferedReader(new FileReader(inFile));
		String sLine;
		StringBuffer sb = new StringBuffer();
		while ((sLine=in.readLine())!= null) {
			sLine = sLine.trim();
			if (sLine.trim().equals("")) {
				continue;
			}
			else {
				String[] arr = sLine.split("\t");
				if (arr.length != 4) {
					continue;
				}
				String id = arr[0];
				String region = arr[2];
				// 읽은 문자열에 앞의 시/도명까지 포함되어 있는 경우에는 시/도명을 제거한다.
				if (region.indexOf(" ") > 0) {
					region = region.substring(region.indexOf(" ")+1);
				}
				// 원래 문자
				Set<String> set = new HashSet<String>();
				set.add(region);
				// 숫자 제거
				String str = region.replaceAll("[0-9]","");
				if (!region.equals(str)) {
					set.add(str);
				}
				// 동의어
				Set<String> arrTemp = RegionUtil.getSynonym(region); // getSynonym 또한 숫자를 제거한 상태로 반환한다.
				for (Iterator<String> it = arrTemp.iterator(); it.hasNext(); ){
					str = it.next();
					// 숫자 제거
					str = str.replaceAll("[0-9]","");
					set.add(str);
				}

				// The buffer is reused per line, so it is cleared first; a comma goes only before
				// a non-first element, so the set {a, b} gives "a,b" in HashSet order.
				sb.setLength(0);
				for (Iterator<String> it1 = set.iterator(); it1.hasNext(); ) {
					if (!sb.toString().equals("")) {
						sb.append(",");
					}
					sb.append(it1.next());
				}
				// An id that appears on several lines is put once per line, and the store decides
				// what the later put does.
				this.oBDB.put(id, sb.toString());
			}
		}
		
		in.close();
	}
	
	public static void main(String[] args) {
		RegionIDDictionary obj = new RegionIDDictionary();
        try {
        	// Prints a sample name with its digits removed before the store lookup.
        	System.out.println("명서1동".replaceAll("[0-9]",""));
        	System.out.println("start...");
        	obj.open(Constant.regionbdbdir, "regionid");
        	System.out.println(obj.get("C74222001"));	
        	obj.close();
        	System.out.println("done...");
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
	}

}
