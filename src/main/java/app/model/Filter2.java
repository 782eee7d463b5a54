/*
 * Base type for selectable filter options, each a label with a checked flag, with five final
 * subclasses for media type, release date, quality, country and genre. Each subclass declares its
 * own label, and the first three also declare their own isChecked. Their constructors set these to
 * the same values as the base fields, and their overridden getters and setChecked read and write
 * the subclass copies. Callers therefore go through getLabel, getChecked and setChecked: after
 * setChecked on such a subclass, the base checked field still holds the constructor value.
 */
package app.model;

import filter.AppHelpers;
import filter.MediaTypeFilter;
import filter.QualityFilter;
import util.EnumOrdinals;

public abstract class Filter2 {
    public final String label;
    /**
     * Mutable, unlike label; the base setChecked changes it, but subclasses that override
     * setChecked leave it untouched.
     */
    public boolean checked;

    public Filter2(String label, boolean checked) {
        super();
        this.label = label;
        this.checked = checked;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean getChecked() {
        return this.checked;
    }

    public void setChecked(boolean v) {
        this.checked = v;
    }

    /**
     * Media-type option keyed by a MediaTypeFilter value.
     */
    public static final class FilterMedia extends Filter2 {
        public final MediaTypeFilter type;
        /**
         * Hides the base label field; both hold the same string after construction.
         */
        public final String label;
        /**
         * Selection state used by this class's getChecked and setChecked in place of the base
         * checked field.
         */
        public boolean isChecked;

        @Override
        public String toString() {
            return "FilterMedia(type=" + this.type + ", label=" + this.label + ", isChecked=" + this.isChecked + ')';
        }

        public FilterMedia(MediaTypeFilter type, String label, boolean checked) {
            super(label, checked);
            this.type = type;
            this.label = label;
            this.isChecked = checked;
        }

        // Always fails; it never yields an instance.
        public FilterMedia() {
            super(null, false);
            throw new NullPointerException();
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean getChecked() {
            return this.isChecked;
        }

        @Override
        public void setChecked(boolean v) {
            this.isChecked = v;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FilterMedia))
                return false;
            FilterMedia that = (FilterMedia) other;
            // The type is compared by reference with !=.
            if (this.type != that.type)
                return false;
            if (!java.util.Objects.equals(this.label, that.label))
                return false;
            if (this.isChecked != that.isChecked)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash = 31 * (31 * type hash + label hash) + (isChecked ? 1 : 0); isChecked is
            // mutable, so toggling it changes the hash and breaks lookup while the instance sits
            // in a HashSet or serves as a map key.
            return 31 * (31 * this.type.hashCode() + this.label.hashCode()) + (this.isChecked ? 1 : 0);
        }
    }

    /**
     * Release-date option made of an int type code, a year and a label.
     */
    public static final class FilterRelease extends Filter2 {
        public final int type;
        public final int year;
        public final String label;
        public boolean isChecked;

        @Override
        public String toString() {
            // Renders the int type through AppHelpers.dateRangeName instead of printing the
            // number.
            return "FilterRelease(type=" + AppHelpers.dateRangeName(this.type) + ", year=" + this.year + ", label=" + this.label + ", isChecked=" + this.isChecked + ')';
        }

        public FilterRelease(int type, int year, String label, boolean checked) {
            super(label, checked);
            this.type = type;
            this.year = year;
            this.label = label;
            this.isChecked = checked;
        }

        // Always fails; it never yields an instance.
        public FilterRelease() {
            super(null, false);
            throw new NullPointerException();
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean getChecked() {
            return this.isChecked;
        }

        @Override
        public void setChecked(boolean v) {
            this.isChecked = v;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FilterRelease))
                return false;
            FilterRelease that = (FilterRelease) other;
            if (this.type != that.type)
                return false;
            if (this.year != that.year)
                return false;
            if (!java.util.Objects.equals(this.label, that.label))
                return false;
            if (this.isChecked != that.isChecked)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes in EnumOrdinals.ordinal(type) rather than the raw int; equals compares the raw
            // int, so objects that are equal still get equal hashes.
            return 31 * (31 * (31 * EnumOrdinals.ordinal(this.type) + this.year) + this.label.hashCode()) + (this.isChecked ? 1 : 0);
        }
    }

    /**
     * Quality option identified by an int code; unlike FilterMedia and FilterRelease it has no
     * no-argument constructor.
     */
    public static final class FilterQuality extends Filter2 {
        public final int type;
        public final String label;
        public boolean isChecked;

        @Override
        public String toString() {
            // Converts the int code through QualityFilter.of and prints the resulting name.
            return "FilterQuality(type=" + QualityFilter.of(this.type).name() + ", label=" + this.label + ", isChecked=" + this.isChecked + ')';
        }

        public FilterQuality(int type, String label, boolean checked) {
            super(label, checked);
            this.type = type;
            this.label = label;
            this.isChecked = checked;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean getChecked() {
            return this.isChecked;
        }

        @Override
        public void setChecked(boolean v) {
            this.isChecked = v;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FilterQuality))
                return false;
            FilterQuality that = (FilterQuality) other;
            if (this.type != that.type)
                return false;
            if (!java.util.Objects.equals(this.label, that.label))
                return false;
            if (this.isChecked != that.isChecked)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // checked state is part of the hash, as in FilterMedia, so toggling it while the
            // instance is stored in a hash-based collection breaks lookup.
            return 31 * (31 * EnumOrdinals.ordinal(this.type) + this.label.hashCode()) + (this.isChecked ? 1 : 0);
        }
    }

    /**
     * Country option with a numeric id. The constructor always passes false to the base, and the
     * class does not override getChecked or setChecked, so selection lives in the base checked
     * field.
     */
    public static final class FilterCountry extends Filter2 {
        public final long id;
        public final String label;

        @Override
        public String toString() {
            return "FilterCountry(id=" + this.id + ", label=" + this.label + ')';
        }

        public FilterCountry(long id, String label) {
            super(label, false);
            this.id = id;
            this.label = label;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FilterCountry))
                return false;
            FilterCountry that = (FilterCountry) other;
            if (this.id != that.id)
                return false;
            if (!java.util.Objects.equals(this.label, that.label))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            long id = this.id;
            // Hash = 31 * (int)(id >>> 32 ^ id) + label hash, with checked left out just as in
            // equals, so toggling selection keeps the hash; for id 7 this is 217 + label hash.
            return 31 * (int) (id >>> 32 ^ id) + this.label.hashCode();
        }
    }

    /**
     * Genre option with the same shape and rules as FilterCountry: an id plus a label, with the
     * base-held checked state ignored by equals and hashCode.
     */
    public static final class FilterGenre extends Filter2 {
        public final long id;
        public final String label;

        @Override
        public String toString() {
            return "FilterGenre(id=" + this.id + ", label=" + this.label + ')';
        }

        public FilterGenre(long id, String label) {
            super(label, false);
            this.id = id;
            this.label = label;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FilterGenre))
                return false;
            FilterGenre that = (FilterGenre) other;
            if (this.id != that.id)
                return false;
            if (!java.util.Objects.equals(this.label, that.label))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            long id = this.id;
            // The label must be non-null here, whereas equals accepts null labels.
            return 31 * (int) (id >>> 32 ^ id) + this.label.hashCode();
        }
    }
}
