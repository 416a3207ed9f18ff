/*
 * Holds a name, an int image field, an optional drawable name and an int drawable color, and
 * compares and hashes on all four. The fields have no setters. The zero- and two-argument
 * constructors route through the masked constructor, which replaces chosen arguments with null or
 * 0.
 */
package com.velsanex.ncertsolutionhindi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainModel {
    private String name;
    private int imageName;
    private String drawableName;
    private int drawableColor;

    public MainModel() {
        // 15 sets all four mask bits, so the result has a null name, 0 image, null drawable name
        // and 0 color.
        this(null, 0, null, 0, 15, null);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "MainModel(name=" + this.name + ", imageName=" + this.imageName + ", drawableName=" + this.drawableName + ", drawableColor=" + this.drawableColor + ")";
    }

    @Override
    public int hashCode() {
        int drawableNameHash = 0;
        // Null strings add 0. With name null, imageName 2, drawableName null and color 5, the hash
        // is ((0*31 + 2)*31 + 0)*31 + 5 = 1927.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + this.imageName) * 31;
        String drawable = this.drawableName;
        if (drawable != null) {
            drawableNameHash = drawable.hashCode();
        }

        return (result + drawableNameHash) * 31 + this.drawableColor;
    }

    public MainModel(String name, int imageName) {
        // 12 sets the mask bits of drawableName and drawableColor, which take their defaults.
        this(name, imageName, null, 0, 12, null);
    }

    public MainModel(String name, int imageName, String drawableName, int drawableColor) {
        this.name = name;
        this.imageName = imageName;
        this.drawableName = drawableName;
        this.drawableColor = drawableColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MainModel) {
                MainModel other = (MainModel) o;
                if (Intrinsics.areEqual(this.name, other.name) && this.imageName == other.imageName && Intrinsics.areEqual(this.drawableName, other.drawableName) && this.drawableColor == other.drawableColor) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Uses the default value for every argument whose bit is set in mask.
    public MainModel(String name, int imageName, String drawableName, int drawableColor, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 select name, imageName, drawableName and drawableColor; a set bit
        // swaps that argument for null or 0.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? 0 : imageName, (mask & 4) != 0 ? null : drawableName, (mask & 8) != 0 ? 0 : drawableColor);
    }

    public final String getDrawableName() {
        return this.drawableName;
    }

    public final int getImageName() {
        return this.imageName;
    }
}
