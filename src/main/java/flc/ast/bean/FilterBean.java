/*
 * Holds one filter choice: a name and a color string that are set once and read through getters,
 * plus a public selected flag that list code may change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class FilterBean {
    @Keep
    private String name;

    @Keep
    private String color;

    public boolean selected;

    public FilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
