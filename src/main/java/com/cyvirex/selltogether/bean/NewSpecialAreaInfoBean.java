/*
 * Declares no fields of its own and serves as a namespace for a two-level class tree. Top classes
 * carry an id, a name and a selection flag, and each holds a list of subclasses. Each subclass has
 * a name, an app icon, a selection flag and a cid.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class NewSpecialAreaInfoBean {

    public static class TopClassListBean {
        private int ClassID;
        private String CalssName;
        /**
         * Top and sub levels keep separate selection flags; setting one never updates the other.
         */
        private boolean isSelect;
        /**
         * Null unless assigned from outside, since nothing here creates the list.
         */
        private List<SubClassListBean> SubClassList;

        public int getClassID() {
            return ClassID;
        }

        public String getCalssName() {
            return CalssName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<SubClassListBean> getSubClassList() {
            return SubClassList;
        }

        public static class SubClassListBean {
            private String Name;
            private String AppIcon;
            private boolean isSelect;
            private int Cid;

            public String getName() {
                return Name;
            }

            public String getAppIcon() {
                return AppIcon;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getCid() {
                return Cid;
            }
        }
    }
}
