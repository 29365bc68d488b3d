/*
 * Rebuilds the name-to-ids region store from the region text file after a writable open. It then
 * reopens the store twice with the two-argument open, which is read-only, and prints the ids
 * stored for two sample names.
 */
import net.norvavik.local.region.RegionDictionary;

public class RegionDictionaryMain {

	public static void main(String[] args) {
		RegionDictionary obj = new RegionDictionary();
        try {
        	System.out.println("start...");
        	obj.open("../resources/bdb/region", "region", false);
        	obj.make("../resources/data/region.txt");
        	obj.close();
        	
        	obj.open("../resources/bdb/region", "region");
        	System.out.println(obj.get("창녕"));
        	obj.close();
        	
        	obj.open("../resources/bdb/region", "region");
        	// A one-character name is looked up as is, because get only rejects blank keys.
        	System.out.println(obj.get("시"));
        	obj.close();
        	
        	System.out.println("done...");
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
	}

}
