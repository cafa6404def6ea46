// Stand-in for the ironSource ad SDK's placement, which its rewarded video listener is given.
package com.ironsource.mediationsdk.s1;

public class o {
}
