/*
 * Value pair of a drawable resource id and a display name, with equality and hashing over both
 * fields, so cards can be compared or used as hash keys.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CardModel {
    public String name;
    public int resId;

    public CardModel(int resID, String name_) {
        Intrinsics.checkNotNullParameter(name_, "name");
        this.resId = resID;
        this.name = name_;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardModel) {
                CardModel cardItem = (CardModel) other;
                // Equal only when resId and name both match. Objects.equals lets a null name equal
                // another null name.
                if (this.resId != cardItem.resId || !Objects.equals(this.name, cardItem.name)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, resId 5 and a name hashing to h give 5*31 + h = 155 + h. A null name
        // contributes 0.
        int hashCode = this.resId * 31;
        String name_ = this.name;
        return hashCode + (name_ != null ? name_.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Model(resID=");
        sb.append(this.resId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
