// Stand-in for the city picker library's CityConfig (com.lljjcoder citypicker, not served by Maven Central):
// the picker's look and starting place, set through a Builder.
package com.lljjcoder.citywheel;

public class CityConfig {

    /** Which wheels show: province, city and district. */
    public enum WheelType {
        /**
         * This stub offers only the three-wheel type, while the library's WheelType also has
         * province-only (PRO) and province-and-city (PRO_CITY) values.
         */
        PRO_CITY_DIS
    }

    String title;
    String titleBackgroundColor;
    String confirmTextColor;
    String confirmText;
    int confirmTextSize;
    String cancelTextColor;
    String cancelText;
    int cancelTextSize;
    WheelType wheelType;
    boolean showBackground;
    int visibleItemsCount;
    String defaultProvince;
    String defaultCity;
    boolean provinceCyclic;
    boolean cityCyclic;
    boolean districtCyclic;
    boolean drawShadows;
    String lineColor;
    int lineHeight;
    boolean showGAT;

    public String getTitle() { return title; }
    public String getTitleBackgroundColor() { return titleBackgroundColor; }
    public String getConfirmTextColor() { return confirmTextColor; }
    public String getConfirmText() { return confirmText; }
    public int getConfirmTextSize() { return confirmTextSize; }
    public String getCancelTextColor() { return cancelTextColor; }
    public String getCancelText() { return cancelText; }
    public int getCancelTextSize() { return cancelTextSize; }
    public boolean isShowBackground() { return showBackground; }
    public String getDefaultProvince() { return defaultProvince; }
    public String getDefaultCity() { return defaultCity; }
    public boolean isProvinceCyclic() { return provinceCyclic; }
    public boolean isCityCyclic() { return cityCyclic; }
    public boolean isDistrictCyclic() { return districtCyclic; }
    public int getLineHeight() { return lineHeight; }
    public boolean isShowGAT() { return showGAT; }

    // wheelType, visibleItemsCount, drawShadows and lineColor are kept but have no effect: the
    // NumberPicker wheels always show three columns with the platform's own look.

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) { config.title = title; return this; }
        public Builder titleBackgroundColor(String color) { config.titleBackgroundColor = color; return this; }
        public Builder confirTextColor(String color) { config.confirmTextColor = color; return this; }
        public Builder confirmText(String text) { config.confirmText = text; return this; }
        public Builder confirmTextSize(int size) { config.confirmTextSize = size; return this; }
        public Builder cancelTextColor(String color) { config.cancelTextColor = color; return this; }
        public Builder cancelText(String text) { config.cancelText = text; return this; }
        public Builder cancelTextSize(int size) { config.cancelTextSize = size; return this; }
        public Builder setCityWheelType(WheelType type) { config.wheelType = type; return this; }
        public Builder showBackground(boolean show) { config.showBackground = show; return this; }
        public Builder visibleItemsCount(int count) { config.visibleItemsCount = count; return this; }
        public Builder province(String province) { config.defaultProvince = province; return this; }
        public Builder city(String city) { config.defaultCity = city; return this; }
        public Builder provinceCyclic(boolean cyclic) { config.provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { config.cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { config.districtCyclic = cyclic; return this; }
        public Builder drawShadows(boolean draw) { config.drawShadows = draw; return this; }
        public Builder setLineColor(String color) { config.lineColor = color; return this; }
        public Builder setLineHeigh(int height) { config.lineHeight = height; return this; }
        public Builder setShowGAT(boolean show) { config.showGAT = show; return this; }

        public CityConfig build() {
            return config;
        }
    }
}
