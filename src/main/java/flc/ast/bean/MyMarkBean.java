/*
 * Holds an image resource id for MarkAdapter, plus a public selected flag that decides whether its
 * marker is shown.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyMarkBean {
    @Keep
    private int img;

    public boolean selected;

    public MyMarkBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
