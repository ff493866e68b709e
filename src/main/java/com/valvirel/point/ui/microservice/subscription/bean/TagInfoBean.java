/*
 * A user group tag with an id, a user count and a name. It can be written to a Parcel so that
 * selected tags can move between screens. Equality and hash use only the id, so a tag with a
 * changed name or count still matches its earlier copy in a list.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公众号用户标签（群体标签）
 * Parcelable：已选标签列表通过 Intent 在选择页面之间传递。
 * 同一标签以 id 判断（已选列表用 contains/remove 切换选中）。
 */
public class TagInfoBean implements Parcelable {

    private int id;//标签id
    private int count;//标签下用户人数
    private String name;//标签名称

    public TagInfoBean() {
    }

    public TagInfoBean(int id, int count, String name) {
        this.id = id;
        this.count = count;
        this.name = name;
    }

    /**
     * Fields must be read in the same order as writeToParcel writes them (id, count, name), or the
     * values end up in the wrong fields.
     */
    protected TagInfoBean(Parcel in) {
        id = in.readInt();
        count = in.readInt();
        name = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild tags from a Parcel, including whole
     * arrays and ArrayLists of tags.
     */
    public static final Creator<TagInfoBean> CREATOR = new Creator<TagInfoBean>() {
        @Override
        public TagInfoBean createFromParcel(Parcel in) {
            return new TagInfoBean(in);
        }

        @Override
        public TagInfoBean[] newArray(int size) {
            return new TagInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagInfoBean)) {
            return false;
        }
        // Only the id is compared, so list.contains or list.remove with a fresh TagInfoBean of the
        // same id finds the stored one.
        return id == ((TagInfoBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashing consistent with equals.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor above.
        dest.writeInt(id);
        dest.writeInt(count);
        dest.writeString(name);
    }
}
