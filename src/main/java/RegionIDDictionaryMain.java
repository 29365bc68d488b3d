/*
 * Rebuilds the id-to-names region store from the region text file after a writable open, then
 * reopens it read-only and prints the name forms stored under one sample id.
 */
import net.norvavik.local.region.RegionIDDictionary;

public class RegionIDDictionaryMain {

	public static void main(String[] args) {
		RegionIDDictionary obj = new RegionIDDictionary();
        try {
        	System.out.println("start...");
        	obj.open("../resources/bdb/region", "regionid", false);
        	obj.make("../resources/data/region.txt");
        	obj.close();
        	
        	obj.open("../resources/bdb/region", "regionid", true);
        	System.out.println(obj.get("C74222001"));
        	obj.close();
        	
        	System.out.println("done...");
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
	}

}
