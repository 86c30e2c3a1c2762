// Stand-in for the XianWan task-wall SDK: the values of a page to open.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    final String value;
    final int pageType;
    final String msaOAID;
    final String advertID;

    private XWADPageConfig(Builder builder) {
        value = builder.value;
        pageType = builder.pageType;
        msaOAID = builder.msaOAID;
        advertID = builder.advertID;
    }

    public static class Builder {
        private final String value;
        private int pageType;
        private String msaOAID;
        private String advertID;

        public Builder(String value) {
            this.value = value;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String msaOAID) {
            this.msaOAID = msaOAID;
            return this;
        }

        public Builder advertID(String advertID) {
            this.advertID = advertID;
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
