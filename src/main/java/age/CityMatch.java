package age;

/**
 * While bool is set, the schedule list does not open a page on select.
 */
public class CityMatch {
	/**
	 * Static and false by default, so select opens pages until some code sets it.
	 */
	static boolean bool;
}
