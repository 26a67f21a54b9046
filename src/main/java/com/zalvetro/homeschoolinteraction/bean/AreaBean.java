/*
 * Holds a response made of a code, a message and a list of top-level entries, forming a
 * three-level tree. Each top-level entry nests a list of SlistBean entries, and each of those
 * nests QlistBean entries. Every level repeats the same six scalar fields. Only the top level
 * implements the picker library's IPickerViewData, so a picker can show these entries by vcName.
 */
package com.zalvetro.homeschoolinteraction.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaBean {

    /**
     * code is kept as a String, so callers must compare it as text.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements IPickerViewData {

        private String vcInnerEncoding;
        /**
         * At the top level, longParentId and vcParentName are typed Object, while SlistBean and
         * QlistBean use int and String. Code reading them here must check the runtime type before
         * casting.
         */
        private Object longParentId;
        private String vcName;
        /**
         * longId is a primitive int: an unset id reads 0, and a value beyond the int range cannot
         * be held.
         */
        private int longId;
        private String type;
        private Object vcParentName;
        /**
         * Slist is capitalized, so its accessors are getSlist and setSlist; it may be null when no
         * child list was set.
         */
        private List<SlistBean> Slist;

        public String getVcInnerEncoding() {
            return vcInnerEncoding;
        }

        public void setVcInnerEncoding(String vcInnerEncoding) {
            this.vcInnerEncoding = vcInnerEncoding;
        }

        public Object getLongParentId() {
            return longParentId;
        }

        public void setLongParentId(Object longParentId) {
            this.longParentId = longParentId;
        }

        public String getVcName() {
            return vcName;
        }

        public void setVcName(String vcName) {
            this.vcName = vcName;
        }

        public int getLongId() {
            return longId;
        }

        public void setLongId(int longId) {
            this.longId = longId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getVcParentName() {
            return vcParentName;
        }

        public void setVcParentName(Object vcParentName) {
            this.vcParentName = vcParentName;
        }

        public List<SlistBean> getSlist() {
            return Slist;
        }

        public void setSlist(List<SlistBean> Slist) {
            this.Slist = Slist;
        }

        /**
         * Returns vcName unchanged, so an entry without a name gives the picker null. The nested
         * levels do not implement this interface, so they supply no picker text through it.
         */
        @Override
        public String getPickerViewText() {
            return vcName;
        }


        /**
         * Second level of the tree; its parent id is an int and its parent name a String, matching
         * QlistBean rather than the top level.
         */
        public static class SlistBean {

            private String vcInnerEncoding;
            private int longParentId;
            private String vcName;
            private int longId;
            private String type;
            private String vcParentName;
            /**
             * Holds the third level; null when not set.
             */
            private List<QlistBean> Qlist;

            public String getVcInnerEncoding() {
                return vcInnerEncoding;
            }

            public void setVcInnerEncoding(String vcInnerEncoding) {
                this.vcInnerEncoding = vcInnerEncoding;
            }

            public int getLongParentId() {
                return longParentId;
            }

            public void setLongParentId(int longParentId) {
                this.longParentId = longParentId;
            }

            public String getVcName() {
                return vcName;
            }

            public void setVcName(String vcName) {
                this.vcName = vcName;
            }

            public int getLongId() {
                return longId;
            }

            public void setLongId(int longId) {
                this.longId = longId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVcParentName() {
                return vcParentName;
            }

            public void setVcParentName(String vcParentName) {
                this.vcParentName = vcParentName;
            }

            public List<QlistBean> getQlist() {
                return Qlist;
            }

            public void setQlist(List<QlistBean> Qlist) {
                this.Qlist = Qlist;
            }

            /**
             * Leaf level: it has the same fields as SlistBean but no child list, so the tree ends
             * here.
             */
            public static class QlistBean {

                private String vcInnerEncoding;
                /**
                 * Primitive int, so a missing parent id reads 0 rather than null.
                 */
                private int longParentId;
                private String vcName;
                private int longId;
                private String type;
                private String vcParentName;

                public String getVcInnerEncoding() {
                    return vcInnerEncoding;
                }

                public void setVcInnerEncoding(String vcInnerEncoding) {
                    this.vcInnerEncoding = vcInnerEncoding;
                }

                public int getLongParentId() {
                    return longParentId;
                }

                public void setLongParentId(int longParentId) {
                    this.longParentId = longParentId;
                }

                public String getVcName() {
                    return vcName;
                }

                public void setVcName(String vcName) {
                    this.vcName = vcName;
                }

                public int getLongId() {
                    return longId;
                }

                public void setLongId(int longId) {
                    this.longId = longId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getVcParentName() {
                    return vcParentName;
                }

                public void setVcParentName(String vcParentName) {
                    this.vcParentName = vcParentName;
                }
            }
        }
    }
}
