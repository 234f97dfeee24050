/*
 * Wraps an array of block entries and moves it through an Android Parcel after the base response
 * fields.
 */
package mobile.dravator.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.BlockData;

/**
 * 版块列表返回
 *
 */
public class BlockListResult extends BaseResponse {

    public BlockData[] list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The array is written after the base fields and read back at the same position by the
        // Parcel constructor; a null array comes back as null.
        dest.writeTypedArray(list, flags);
    }

    public BlockListResult() {
    }

    protected BlockListResult(Parcel in) {
        super(in);
        // BlockData.CREATOR rebuilds each element, so it must match the way each BlockData writes
        // itself.
        list = in.createTypedArray(BlockData.CREATOR);
    }

    public static final Parcelable.Creator<BlockListResult> CREATOR = new Parcelable.Creator<BlockListResult>() {
        @Override
        public BlockListResult createFromParcel(Parcel source) {
            return new BlockListResult(source);
        }

        @Override
        public BlockListResult[] newArray(int size) {
            return new BlockListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
