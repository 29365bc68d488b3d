/*
 * Opens both region stores from the shared directory and prints whether the space-separated names
 * in one sample string form a valid chain.
 */
import net.norvavik.local.Constant;
import net.norvavik.local.region.Region;

public class RegionMain {

	public static void main(String[] args) {
		try {
			Region region = new Region();
	        String str = "김천 mtb파크";
	        region.open(Constant.regionbdbdir);
    		System.out.println(region.isValidate(str));
			region.close();
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
	}

}
