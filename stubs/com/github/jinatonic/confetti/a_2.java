// Stand-in for the confetti library's entry under the name the code uses; hands on to
// CommonConfetti.
package com.github.jinatonic.confetti;

import android.view.ViewGroup;

public class a_2 {
    private final CommonConfetti confetti;

    private a_2(CommonConfetti confetti) {
        this.confetti = confetti;
    }

    public static a_2 e(ViewGroup container, int[] colors) {
        return new a_2(CommonConfetti.rainingConfetti(container, colors));
    }

    public ConfettiManager d() {
        return confetti.infinite();
    }
}
