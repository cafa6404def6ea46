// Stand-in for the ironSource ad SDK's rewarded video listener.
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.s1.o;

public interface s {
    void d();

    void g();

    void h();

    void j(boolean available);

    void m(c_2 error);

    void o();

    void p(o placement);

    void u(o placement);
}
