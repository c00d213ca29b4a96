/*
 * One page of toll pass records, with paging counts, plus the PassRecord entry type used to fill a
 * multi-type list. Each PassRecord reports an item type through MultiItemEntity, so an adapter
 * from the BaseRecyclerViewAdapterHelper library can choose a header or content layout per entry.
 * titleStr groups entries, and isContainTitle checks whether a list already has a given group. The
 * copy constructor duplicates an entry, after which setItemType can change the copy's type without
 * touching the original. The list and paging fields all have setters that replace their values.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 车辆流水
 */
public class HCPassRecordResponseModel {
    /**
     * Stored and returned by reference; setList swaps in the caller's list without copying it.
     */
    private List<PassRecord> list;
    private int pageSize;
    /**
     * The page count is kept separately from total and pageSize; nothing here computes one from
     * the others.
     */
    private int pages;
    private int total;

    public List<PassRecord> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PassRecord> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 流水记录，包含两个type
     */
    public static class PassRecord implements MultiItemEntity {
        /**
         * Item type value for a group header row; getItemType returns it only after
         * setItemType(title) has been called.
         */
        public static final int title = 1;
        /**
         * Item type value for an ordinary record row.
         */
        public static final int content = 2;
        /**
         * Starts at 0, which matches neither title nor content until setItemType is called.
         */
        private int itemType;

        private String enName;
        private String enTime;
        private String exitName;
        private String exitTime;
        private String fee;
        private String id;
        /**
         * 车牌号
         */
        private String license;
        private String mediaType;
        /**
         * 行驶里程
         */
        private String mileage;
        /**
         * 行驶里程(里程正在计算中)
         */
        private String mileageIn;
        private String passId;
        private String payfee;
        /**
         * 分组标题，用来区分分组item
         */
        private String titleStr;

        public PassRecord() {
        }

        /**
         * 集合中是否已有相同titleStr的记录
         *
         * @param recordList 流水集合
         */
        public boolean isContainTitle(List<PassRecord> recordList) {
            // A linear scan over the whole list that returns true at the first record whose
            // titleStr equals this one's, and false for an empty list. For example, with titles
            // "May" and "June" and this record's "June", it returns true at the second element.
            // This record's titleStr must be non-null, or equals throws NullPointerException; a
            // null titleStr in the list simply fails to match.
            for (PassRecord record : recordList) {
                if (titleStr.equals(record.getTitleStr())) {
                    return true;
                }
            }
            return false;
        }

        public PassRecord(PassRecord passRecord) {
            // Copies all fourteen fields, including the item type and titleStr, so the copy starts
            // in the same group and type as the source. The String fields are shared by reference.
            this.itemType = passRecord.itemType;
            this.enName = passRecord.enName;
            this.enTime = passRecord.enTime;
            this.exitName = passRecord.exitName;
            this.exitTime = passRecord.exitTime;
            this.fee = passRecord.fee;
            this.id = passRecord.id;
            this.license = passRecord.license;
            this.mediaType = passRecord.mediaType;
            this.mileage = passRecord.mileage;
            this.mileageIn = passRecord.mileageIn;
            this.passId = passRecord.passId;
            this.payfee = passRecord.payfee;
            this.titleStr = passRecord.titleStr;
        }

        public String getEnName() {
            return enName;
        }

        public String getEnTime() {
            return enTime;
        }

        public String getExitName() {
            return exitName;
        }

        public String getExitTime() {
            return exitTime;
        }

        public String getFee() {
            return fee;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getLicense() {
            return license;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMileage() {
            return mileage;
        }

        public String getMileageIn() {
            return mileageIn;
        }

        public String getPassId() {
            return passId;
        }

        public String getPayfee() {
            return payfee;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setEnTime(String enTime) {
            this.enTime = enTime;
        }

        public void setExitName(String exitName) {
            this.exitName = exitName;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setMileageIn(String mileageIn) {
            this.mileageIn = mileageIn;
        }

        public void setPassId(String passId) {
            this.passId = passId;
        }

        public void setPayfee(String payfee) {
            this.payfee = payfee;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }
    }
}
