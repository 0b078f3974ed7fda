/*
 * Holds 35 fixed indicator labels, one getter each, with no fields or state. The number in each
 * getter's name is also the label's prefix and suffix, so a caller picks an indicator only by
 * calling the matching getter; there is no indexed access and no count.
 */
package com.bradetro.appbookprofesores.Modelos;

/**
 * Textos de los 35 indicadores que muestra SupervisionAsist, uno por getter.
 */
public class Pregunta4 {
    /**
     * Numbering starts at 1, and getPn returns 'n. Indicador n'.
     */
    public String getP1() {
        return "1. Indicador 1";
    }
    public String getP2() {
        return "2. Indicador 2";
    }
    public String getP3() {
        return "3. Indicador 3";
    }
    public String getP4() {
        return "4. Indicador 4";
    }
    public String getP5() {
        return "5. Indicador 5";
    }
    public String getP6() {
        return "6. Indicador 6";
    }
    public String getP7() {
        return "7. Indicador 7";
    }
    public String getP8() {
        return "8. Indicador 8";
    }
    public String getP9() {
        return "9. Indicador 9";
    }
    /**
     * From here on the numbers have two digits: '10. Indicador 10' is two characters longer than
     * '9. Indicador 9'.
     */
    public String getP10() {
        return "10. Indicador 10";
    }
    public String getP11() {
        return "11. Indicador 11";
    }
    public String getP12() {
        return "12. Indicador 12";
    }
    public String getP13() {
        return "13. Indicador 13";
    }
    public String getP14() {
        return "14. Indicador 14";
    }
    public String getP15() {
        return "15. Indicador 15";
    }
    public String getP16() {
        return "16. Indicador 16";
    }
    public String getP17() {
        return "17. Indicador 17";
    }
    public String getP18() {
        return "18. Indicador 18";
    }
    public String getP19() {
        return "19. Indicador 19";
    }
    public String getP20() {
        return "20. Indicador 20";
    }
    public String getP21() {
        return "21. Indicador 21";
    }
    public String getP22() {
        return "22. Indicador 22";
    }
    public String getP23() {
        return "23. Indicador 23";
    }
    public String getP24() {
        return "24. Indicador 24";
    }
    public String getP25() {
        return "25. Indicador 25";
    }
    public String getP26() {
        return "26. Indicador 26";
    }
    public String getP27() {
        return "27. Indicador 27";
    }
    public String getP28() {
        return "28. Indicador 28";
    }
    public String getP29() {
        return "29. Indicador 29";
    }
    public String getP30() {
        return "30. Indicador 30";
    }
    public String getP31() {
        return "31. Indicador 31";
    }
    public String getP32() {
        return "32. Indicador 32";
    }
    public String getP33() {
        return "33. Indicador 33";
    }
    public String getP34() {
        return "34. Indicador 34";
    }
    /**
     * getP35 is the last getter; there is no label beyond 35.
     */
    public String getP35() {
        return "35. Indicador 35";
    }
}
