/*
 * Keys for AppInfo's constructor: four group constants, then app constants, each with its own case
 * there.
 */
package app.catalog;

// IDs of applications and application groups.
public enum AppType {
    groupAppsPro,
    groupAppsElec,
    groupAppsMath,
    groupAppsProg,

    appArduinoProgrammingPro,
    appArduinoProgrammingTutorial,
    appArduinoModules,

    appElectronicCircuitsCalc,
    appElectronicCircuitsCalcPro,

    appElectronicComponentCodes,
    appElectronicComponentCodesPro,

    appDigitalElectronicsGuide,
    appDigitalElectronicsPro,

    appOpAmpGuide,
    appOpAmpGuidePro,

    appLEDTools,
    appResistorColorCodeCalculator,
    appLinearAlgebraSolver,
    appLinearAlgebraSolverPro,
    appMathSolver,
    appMathSolverPro,

    /**
     * A constant added without a matching AppInfo case gets the empty default row.
     */
    appCProgrammingTutorial,

    ;
}
