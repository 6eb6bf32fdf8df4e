/*
 * Pairs an image resource id, read through getImg1(), with a second int modelImg and a mutable
 * selected flag that the adapters read.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyImgResBean {
    public int modelImg;

    public boolean selected;

    @Keep
    private int img1;

    public MyImgResBean(int img1, int modelImg, boolean selected) {
        this.img1 = img1;
        this.modelImg = modelImg;
        this.selected = selected;
    }

    public int getImg1() {
        return img1;
    }
}
