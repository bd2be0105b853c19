package ab;

import ads.AdRequest;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the mobile ads SDK's banner view (obfuscated name). No ad service is reached: it
 * keeps its unit id, size and last request, and shows nothing, so it takes no height.
 */
public class f_2 extends View {
    public String adUnitId;
    public e_2 adSize;
    public AdRequest request;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void a(AdRequest request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}
