/*
 * Starts the application, reads descriptor properties into ConfigValue, and decides from a stored
 * flag, or a server answer fetched over HTTP, whether start and end advertisements are shown. The
 * constructor builds a first MainCanvas, then startApp sets the static mid and builds fresh game,
 * loading and main canvases. Screens switch through callGame, callMainCanvas and callLodingCanvas,
 * and midpStop either quits at once or shows an advertisement first.
 */
package age;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

/*
 * Midlet is the Main Class for the application
 */
public class Midlet extends MIDlet implements FullScreenAdsObserver {
	private String ourHomePageURL = "http://store.ovi.com/publisher/Example%20Publisher";
	/**
	 * MainCanvas.paint sets this to 1; MainCanvas.advertisementsCallBack forwards to the game
	 * canvas only when it is 2.
	 */
	public int fulladSkipAction;
	public Display display = null;
	public static Midlet mid;
	public GameCanvas gameCanvas = null;
	public LoadingCanvas loadingScreen = null;
	public MainCanvas mainCanvas;
	public static String pasString = "Yes";
	private String checkAddKey = "CheckADD";
	public static String checkAddValue = "";
	private boolean currentSessionFindValue = false;
	private GetFullScreenAdd getFullScreenAdd;
	public static boolean is_501;

	public Midlet()
	{
		String str ="";
		display = Display.getDisplay(this);
		readConfig();
		isNokiaAsha501();
		try {
			// With IOF set to "No", the pass value is stored before being read back, so the first
			// branch below is skipped. If IOF is absent, this call throws and the outer catch
			// swallows it, leaving no canvas built.
			if(ConfigValue.isOFi.equalsIgnoreCase("No")){
				checkAddValue = pasString;
				Configuration.Set(checkAddKey,pasString);
			}
			checkAddValue = Configuration.Get(checkAddKey ); 
			if(!checkAddValue.equalsIgnoreCase(pasString)){
				LoadingCanvas loadingCanvas = new  LoadingCanvas();
				display.setCurrent(loadingCanvas);
				try{
					str = HTTPPost.instanse().HttpByPost();
				}catch(Exception e){}
				// A failed or empty request counts as a non-matching answer.
				if(str == null){
					str = "";
				}



				// A matching answer is remembered for this session and stored, and the start
				// advertisement is launched.
				if(str.equalsIgnoreCase(pasString)){
					currentSessionFindValue = true;
					checkAddValue = pasString;
					Configuration.Set(checkAddKey, pasString);
					mainCanvas =  new MainCanvas(this);
					outerTemplateIntilization();

					lunchAdd();
				}
				else{ 
					mainCanvas =  new MainCanvas(this);
					outerTemplateIntilization();
					loadingCanvas.flag = true;
				}
			}
			else{
				mainCanvas =  new MainCanvas(this);
				outerTemplateIntilization();

				lunchAdd(); 
			}          
		} 
		catch (Exception ex) {
		} 
	}

	/**
	 * Replaces the canvases built in the constructor, and sets mid, which other classes read.
	 */
	public void startApp()
	{ 
		mid=this;
		
		gameCanvas = new GameCanvas(this);
		loadingScreen = new  LoadingCanvas(); 
		mainCanvas =  new MainCanvas(this);  
	}

	public void callGame()
	{
		display.setCurrent(gameCanvas);
	}
	public void callMainCanvas()
	{
		mainCanvas.loadimg();
		display.setCurrent(mainCanvas);
	}
	public void callLodingCanvas()
	{
		display.setCurrent(loadingScreen);

	}
	public void pauseApp()
	{ 
	}
	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}

	/**
	 * Opens a specified URL in a web browser.
	 */ 
	public void iOpenUrl(String URL) {
		System.out.println("iOpenUrl " + URL);
		// Empty or non-http addresses are replaced by the home page field.
		if (URL.length() == 0 || !URL.startsWith("http")) {
			URL = ourHomePageURL;
		}
		try {
			System.out.println("iOpenUrl " + URL);
			platformRequest(URL);

		} catch (Exception e) {
		}
	}

	private void isNokiaAsha501() {
		is_501 = false;
		String model = System.getProperty("microedition.platform");
		// Any platform string containing 501 sets the flag.
		if (model != null && model.indexOf("501") != -1) {
			is_501 = true;
		}
	}

	void readConfig() {
		try {
			ConfigValue.AppVer=  "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.VenderName=  getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId =  getAppProperty("SMID");		  	
			ConfigValue.OnOffPath =  getAppProperty("STATS");
			ConfigValue.isOFi =  getAppProperty("IOF");
			ConfigValue.Zid =  getAppProperty("ZID");
			ConfigValue.innerID =  getAppProperty("IA-X-appID");
			ConfigValue.WwwPath =  getAppProperty("WWWD");	
			// Parsed last, so a missing or non-numeric SMID leaves the earlier fields set and
			// SmIdint unchanged.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
		} catch (Exception e) {
		}
	}

	public void midpStop(){  
		// Without the stored pass value the app quits at once; otherwise the end advertisement is
		// shown first.
		if(!checkAddValue.equalsIgnoreCase(pasString)){
			destroyApp(true);
		}
		else{
			getFullScreenAdd = new GetFullScreenAdd(this,ConfigValue.SmIdint,ConfigValue.OnOffPath,this);   
			getFullScreenAdd.showAtEnd();
		}
	}


	private void lunchAdd() { 
		getFullScreenAdd = new GetFullScreenAdd(this,ConfigValue.SmIdint,ConfigValue.OnOffPath,this);  
		getFullScreenAdd.showAtStart();
	}


	public void startMainApp() {
		if(checkAddValue.equalsIgnoreCase(pasString) && !currentSessionFindValue){
			LoadingCanvas loadingCanvas = new  LoadingCanvas();
			display.setCurrent(loadingCanvas);
		}
		else{
			LoadingCanvas loadingCanvas = new  LoadingCanvas();
			display.setCurrent(loadingCanvas);
		}	
	}

	public void ExisMainApp() {
		destroyApp(true);
	}





	private void outerTemplateIntilization() {
	}
}
