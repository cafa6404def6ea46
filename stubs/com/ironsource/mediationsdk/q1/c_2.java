// Stand-in for the ironSource ad SDK's error, which its listeners are given.
package com.ironsource.mediationsdk.q1;

public class c_2 {
}
