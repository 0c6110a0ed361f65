/*
 * Builds one catalog row from an AppType. The constructor's switch fills either a group header row
 * or an app row. A group header row has isGroup true and only groupRes set. An app row has an
 * English title, title and icon resource ids, a store url and the groupRes of the group it sits
 * under. Rows are linked only by equal groupRes values. Every AppType constant shown has its own
 * case.
 */
package app.catalog;

/**
 * Fields are public: title, url and isGroup can be changed after construction, while the three
 * resource ids are final and fixed by the constructor.
 */
public final class AppInfo {
    /**
     * The constructor leaves this false for every app case and for default; only the four group
     * cases set it true.
     */
    public boolean isGroup;     // set for group entries
    public String title;
    /**
     * Null for group rows and for the default row; app rows carry both this id and a literal
     * English title, so a reader of the row can use either.
     */
    public final Integer titleRes;
    public String url;      // download url
    public final Integer iconRes;  // icon resource (from drawables)
    public final Integer groupRes; // group string id

    /**
     * Each final field must be assigned exactly once on every path through the switch, so a new
     * case that skips groupRes, titleRes or iconRes will not compile; this is why default assigns
     * all three explicitly.
     */
    public AppInfo(AppType type) {
        // title and url start empty so that group rows and the default row, which never assign
        // them, hold empty strings rather than null.
        this.title = "";
        this.url = "";

        switch (type) {
            // Example: new AppInfo(AppType.groupAppsElec) gives isGroup true, groupRes 2131886341,
            // titleRes and iconRes null, and title and url empty.
            case groupAppsPro: this.groupRes = 2131886343; this.titleRes = null; this.iconRes = null; this.isGroup = true; break;
            case groupAppsElec: this.groupRes = 2131886341; this.titleRes = null; this.iconRes = null; this.isGroup = true; break;
            case groupAppsMath: this.groupRes = 2131886342; this.titleRes = null; this.iconRes = null; this.isGroup = true; break;
            case groupAppsProg: this.groupRes = 2131886344; this.titleRes = null; this.iconRes = null; this.isGroup = true; break;
            // An app entry's groupRes must equal the groupRes of one of the group cases above, or
            // the entry belongs to no shown group. isGroup is not set here, so it stays false.
            case appCProgrammingTutorial:
                // This is the only app case using 2131886344, the groupRes of groupAppsProg, so it
                // is the single row under that header.
                this.groupRes = 2131886344;
                this.title = "C Programming Tutorial";
                this.titleRes = 2131886134;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.learnc";
                this.iconRes = 2131230959;
                break;
            // Example of the pairing: appArduinoModules sets groupRes 2131886341, the same value
            // as the groupAppsElec header, so this row falls under that header.
            case appArduinoModules:
                this.groupRes = 2131886341;
                this.title = "Arduino Modules";
                this.titleRes = 2131886131;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.arduinomodules";
                this.iconRes = 2131230951;
                break;
            case appArduinoProgrammingPro:
                this.groupRes = 2131886343;
                this.title = "Arduino Programming Pro";
                this.titleRes = 2131886132;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.arduinoprogrammingpro";
                this.iconRes = 2131230952;
                break;
            case appArduinoProgrammingTutorial:
                this.groupRes = 2131886341;
                this.title = "Arduino Programming Tutorial";
                this.titleRes = 2131886133;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.arduinoexamples";
                this.iconRes = 2131230950;
                break;
            case appDigitalElectronicsGuide:
                this.groupRes = 2131886341;
                this.title = "Digital Electronics Guide";
                this.titleRes = 2131886135;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.digitalelectronics";
                this.iconRes = 2131230955;
                break;
            case appDigitalElectronicsPro:
                this.groupRes = 2131886343;
                this.title = "Digital Electronics Pro";
                this.titleRes = 2131886136;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.digitalelectronicspro";
                this.iconRes = 2131230956;
                break;
            case appElectronicCircuitsCalc:
                this.groupRes = 2131886341;
                this.title = "Electronic Circuits Calculator";
                this.titleRes = 2131886137;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.calculators";
                this.iconRes = 2131230957;
                break;
            case appElectronicCircuitsCalcPro:
                this.groupRes = 2131886343;
                this.title = "Electronic Circuits Calc Pro";
                this.titleRes = 2131886138;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.electroniccalc.pro";
                this.iconRes = 2131230958;
                break;
            case appElectronicComponentCodes:
                this.groupRes = 2131886341;
                this.title = "Electronic Component Codes";
                this.titleRes = 2131886139;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.elementscodecalc";
                this.iconRes = 2131230953;
                break;
            case appElectronicComponentCodesPro:
                this.groupRes = 2131886343;
                this.title = "Electronic Component Codes Pro";
                this.titleRes = 2131886140;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.codecalcpro";
                this.iconRes = 2131230954;
                break;
            case appLEDTools:
                this.groupRes = 2131886341;
                this.title = "LED Tools";
                this.titleRes = 2131886141;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.ledtool";
                this.iconRes = 2131230960;
                break;
            case appLinearAlgebraSolver:
                this.groupRes = 2131886342;
                this.title = "Linear Algebra Solver";
                this.titleRes = 2131886142;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.matrix";
                this.iconRes = 2131230961;
                break;
            case appLinearAlgebraSolverPro:
                this.groupRes = 2131886343;
                this.title = "Linear Algebra Solver Pro";
                this.titleRes = 2131886143;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.linearalgebrapro";
                this.iconRes = 2131230962;
                break;
            // Each app's group is set only by its own groupRes line, so moving an app to another
            // group means changing just that value; 2131886342 here matches groupAppsMath.
            case appMathSolver:
                this.groupRes = 2131886342;
                this.title = "Math Solver";
                this.titleRes = 2131886144;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.algmathsolver";
                this.iconRes = 2131230963;
                break;
            case appMathSolverPro:
                this.groupRes = 2131886342;
                this.title = "Math Solver Pro";
                this.titleRes = 2131886145;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.mathsolverpro";
                this.iconRes = 2131230964;
                break;
            case appOpAmpGuide:
                this.groupRes = 2131886341;
                this.title = "Operational Amplifiers Guide";
                this.titleRes = 2131886147;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.opamptool";
                this.iconRes = 2131230965;
                break;
            case appOpAmpGuidePro:
                this.groupRes = 2131886341;
                this.title = "Operational Amplifiers Pro";
                this.titleRes = 2131886148;
                this.url = "https://play.google.com/store/apps/details?id=com.acmeapps.opamptoolpro";
                this.iconRes = 2131230966;
                break;
            case appResistorColorCodeCalculator:
                this.groupRes = 2131886341;
                this.title = "Resistor color code calculator";
                this.titleRes = 2131886149;
                this.url = "https://play.google.com/store/apps/details?id=com.acmetools.resistorcolorcode";
                this.iconRes = 2131230967;
                break;
            // An unlisted type gives a row with no resources at all: groupRes, titleRes and
            // iconRes are null, title and url are empty, and isGroup is false.
            default:
                this.groupRes = null;
                this.titleRes = null;
                this.iconRes = null;
                break;
        }
    }
}
