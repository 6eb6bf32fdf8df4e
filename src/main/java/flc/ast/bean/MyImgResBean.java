package flc.ast.bean;

import androidx.annotation.Keep;

public class MyImgResBean {
    public int index;

    public boolean selected;

    @Keep
    private int img1;

    public MyImgResBean(int img1, int index, boolean selected) {
        this.img1 = img1;
        this.index = index;
        this.selected = selected;
    }

    public int getImg1() {
        return img1;
    }
}
