/*
 * Holds a fixed table of static int constants and static int arrays and declares no methods; every
 * value is set either at its declaration or in the single static initializer. The int constants
 * are small non-negative numbers from 0 up to 66, and most of them form runs that rise by one
 * across names of the same shape, such as E through P or A7 through Y7. Within a run, some members
 * get their value at declaration and others in the static block. Every array lists its values in
 * strictly ascending order, drawn from a low band a little under 17 million and a high band a
 * little over 2.13 billion, so low-band values always come first. The static block runs once, when
 * the class is first initialized, and builds each array as its own object that every reader then
 * shares.
 */
package widget.res;

/**
 * Declared final and given no constructor, so the compiler supplies a public no-argument one. An
 * instance would carry no state, since every member is static, and because the class cannot be
 * subclassed all reads go through this one set of static fields.
 */
public final class StyleableIds {
    /**
     * A0 is a blank final: it is declared here without a value and assigned exactly once in the
     * static block, as Java requires of every blank static final. Such a field is not a constant
     * variable. Each read fetches it at run time, the first read triggers initialization of this
     * class (running the whole static block, arrays included), and it cannot appear as a switch
     * case label.
     */
    public static final int A0;
    public static final int A1;
    /**
     * A2 and every other field given a literal here are constant variables. Javac copies their
     * value into each class that reads them, so a reader compiled against an old value keeps it
     * until recompiled, and reading one does not by itself initialize this class. They may serve
     * as switch case labels, but A2 and A6 both hold 0, so using both in one switch would not
     * compile as a duplicate label.
     */
    public static final int A2 = 0;
    public static final int A3 = 1;
    public static final int A4;
    public static final int A5;
    public static final int A6 = 0;
    /**
     * A7 opens a run that rises by one through Y7: A7 = 1, B7 = 2, and so on to N7 = 14, then O7
     * through Y7 = 15 through 25. Of that tail, only Q7 = 17 and X7 = 24 are set here. The other
     * nine are assigned in the static block, so reading the run in full means reading both places.
     */
    public static final int A7 = 1;
    /**
     * A8 through Z8 form the run 10 to 35. A8 through H8 (10 to 17) get their values in the static
     * block, while I8 = 18 onward is set at declaration. For example, I8 is a compile-time
     * constant, but H8, one step below it, is read at run time.
     */
    public static final int A8;
    /**
     * A9 = 64, B9 = 65 and C9 = 66 are the three largest values among all the int constants here;
     * they carry on from the lowercase suffix-9 names, which reach z9 = 63.
     */
    public static final int A9 = 64;
    public static final int B0;
    public static final int B1;
    public static final int B2 = 1;
    public static final int B3 = 2;
    public static final int B4;
    public static final int B5;
    public static final int B7 = 2;
    public static final int B8;
    public static final int B9 = 65;
    public static final int C0;
    public static final int C1;
    public static final int C4;
    public static final int C5;
    public static final int C7 = 3;
    public static final int C8;
    public static final int C9 = 66;
    public static final int D1;
    /**
     * D2 through P2 run from 0 to 12, and D3 through T3 run from 0 to 16, so for each letter D
     * through P the suffix-2 and suffix-3 names hold the same number (G2 = G3 = 3, for instance).
     * L2 = 8 is the one member of either run filled in by the static block.
     */
    public static final int D2 = 0;
    public static final int D3 = 0;
    public static final int D4;
    public static final int D5;
    public static final int D7 = 4;
    public static final int D8;
    /**
     * E through P, the single capital letters, run from 0 to 11 with every value set here. They
     * are separate from the single-letter runs S through Z (0 to 7), l through s (0 to 7) and v
     * through x (0 to 2), each of which restarts at 0.
     */
    public static final int E = 0;
    public static final int E2 = 1;
    public static final int E3 = 1;
    public static final int E4;
    public static final int E5;
    public static final int E7 = 5;
    public static final int E8;
    public static final int E9 = 0;
    public static final int F = 1;
    public static final int F0 = 3;
    public static final int F2 = 2;
    public static final int F3 = 2;
    public static final int F5;
    public static final int F6 = 0;
    public static final int F7 = 6;
    public static final int F8;
    public static final int F9 = 1;
    public static final int G = 2;
    public static final int G1 = 0;
    public static final int G2 = 3;
    public static final int G3 = 3;
    public static final int G4 = 0;
    public static final int G5 = 9;
    public static final int G7 = 7;
    public static final int G8;
    public static final int G9 = 2;
    public static final int H = 3;
    /**
     * H0 through Z0 climb from 0 to 18 with no gap; L0 = 4 and U0 = 13 are the members set in the
     * static block. The next name in the listing, a0 = 8, starts a separate run (a0 through d0 = 8
     * through 11), so the count does not carry on past Z0.
     */
    public static final int H0 = 0;
    public static final int H1;
    public static final int H2 = 4;
    public static final int H3 = 4;
    public static final int H4 = 1;
    public static final int H5;
    public static final int H6 = 0;
    public static final int H7 = 8;
    public static final int H8;
    public static final int I = 4;
    public static final int I0 = 1;
    public static final int I2 = 5;
    public static final int I3 = 5;
    public static final int I4 = 2;
    public static final int I5 = 11;
    public static final int I7 = 9;
    public static final int I8 = 18;
    public static final int J = 5;
    public static final int J0 = 2;
    public static final int J1 = 0;
    public static final int J2 = 6;
    public static final int J3 = 6;
    public static final int J5 = 12;
    public static final int J7 = 10;
    public static final int J8 = 19;
    public static final int K = 6;
    public static final int K0 = 3;
    public static final int K1 = 1;
    public static final int K2 = 7;
    public static final int K3 = 7;
    public static final int K5 = 13;
    /**
     * K6 through T6 hold 0 to 9. K6 through N6 are set here, while O6 through T6 (4 to 9) are
     * assigned in the static block, so six of the ten members of this run are not compile-time
     * constants.
     */
    public static final int K6 = 0;
    public static final int K7 = 11;
    public static final int K8 = 20;
    public static final int L = 7;
    public static final int L0;
    public static final int L1;
    public static final int L2;
    public static final int L3 = 8;
    public static final int L4 = 0;
    public static final int L6 = 1;
    public static final int L7 = 12;
    public static final int L8 = 21;
    public static final int M = 8;
    public static final int M0 = 5;
    public static final int M2 = 9;
    public static final int M3 = 9;
    public static final int M4 = 1;
    public static final int M6 = 2;
    public static final int M7 = 13;
    public static final int M8 = 22;
    public static final int N = 9;
    public static final int N0 = 6;
    /**
     * N1 through Z1 count 0 to 12, with P1 = 2 coming from the static block. J1, K1 and L1 (0, 1,
     * 2, with L1 also assigned in the static block) form a separate short run, as do G1 = 0 and H1
     * = 1.
     */
    public static final int N1 = 0;
    public static final int N2 = 10;
    public static final int N3 = 10;
    /**
     * N5 through Z5 run 0 to 12, and this run mixes the two styles heavily: P5, R5, T5, U5 and V5
     * (2, 4, 6, 7, 8) are assigned in the static block, and the rest are set here. Reading the
     * values in order means interleaving two parts of the class; Q5 = 3, set here, sits between P5
     * = 2 and R5 = 4, which are set in the static block.
     */
    public static final int N5 = 0;
    public static final int N6 = 3;
    public static final int N7 = 14;
    public static final int N8 = 23;
    public static final int O = 10;
    public static final int O0 = 7;
    public static final int O1 = 1;
    public static final int O2 = 11;
    public static final int O3 = 11;
    public static final int O4 = 0;
    public static final int O5 = 1;
    public static final int O6;
    public static final int O7;
    public static final int O8 = 24;
    public static final int P = 11;
    public static final int P0 = 8;
    public static final int P1;
    public static final int P2 = 12;
    public static final int P3 = 12;
    public static final int P4 = 1;
    public static final int P5;
    public static final int P6;
    public static final int P7;
    public static final int P8 = 25;
    public static final int Q0 = 9;
    public static final int Q1 = 3;
    public static final int Q2 = 15;
    public static final int Q3 = 13;
    public static final int Q5 = 3;
    public static final int Q6;
    public static final int Q7 = 17;
    public static final int Q8 = 26;
    public static final int R0 = 10;
    public static final int R1 = 4;
    public static final int R2 = 16;
    public static final int R3 = 14;
    public static final int R4 = 0;
    public static final int R5;
    public static final int R6;
    public static final int R7;
    public static final int R8 = 27;
    public static final int S = 0;
    public static final int S0 = 11;
    public static final int S1 = 5;
    public static final int S3 = 15;
    public static final int S4 = 1;
    public static final int S5 = 5;
    public static final int S6;
    public static final int S7;
    public static final int S8 = 28;
    public static final int T = 1;
    public static final int T0 = 12;
    public static final int T1 = 6;
    public static final int T2 = 0;
    public static final int T3 = 16;
    public static final int T4 = 2;
    public static final int T5;
    public static final int T6;
    public static final int T7;
    public static final int T8 = 29;
    public static final int U = 2;
    public static final int U0;
    public static final int U1 = 7;
    public static final int U3;
    public static final int U5;
    public static final int U7;
    public static final int U8 = 30;
    public static final int V = 3;
    public static final int V0 = 14;
    public static final int V1 = 8;
    public static final int V2 = 0;
    public static final int V3 = 20;
    public static final int V4 = 0;
    public static final int V5;
    public static final int V6 = 0;
    public static final int V7;
    public static final int V8 = 31;
    public static final int W = 4;
    public static final int W0 = 15;
    public static final int W1 = 9;
    public static final int W2 = 1;
    public static final int W4 = 1;
    public static final int W5 = 9;
    public static final int W6;
    public static final int W7;
    public static final int W8 = 32;
    public static final int X = 5;
    public static final int X0 = 16;
    public static final int X1 = 10;
    public static final int X3 = 0;
    public static final int X4 = 2;
    public static final int X5 = 10;
    public static final int X6 = 2;
    public static final int X7 = 24;
    public static final int X8 = 33;
    public static final int Y = 6;
    public static final int Y0 = 17;
    public static final int Y1 = 11;
    public static final int Y3 = 1;
    public static final int Y5 = 11;
    public static final int Y6;
    public static final int Y7;
    public static final int Y8 = 34;
    public static final int Z = 7;
    public static final int Z0 = 18;
    public static final int Z1 = 12;
    public static final int Z3;
    public static final int Z4;
    public static final int Z5 = 12;
    public static final int Z6;
    public static final int Z8 = 35;
    public static final int a0 = 8;
    public static final int a1 = 19;
    public static final int a2 = 13;
    public static final int a3 = 0;
    public static final int a5 = 1;
    public static final int a6 = 13;
    public static final int a7 = 5;
    public static final int a8;
    public static final int a9 = 36;
    public static final int b0 = 9;
    public static final int b1 = 20;
    public static final int b2 = 14;
    public static final int b3 = 1;
    public static final int b4 = 1;
    public static final int b6 = 14;
    public static final int b7 = 6;
    public static final int b8 = 1;
    public static final int b9 = 37;
    public static final int c0 = 10;
    public static final int c1 = 21;
    public static final int c2 = 15;
    public static final int c3 = 2;
    public static final int c4 = 2;
    public static final int c5 = 0;
    public static final int c6 = 15;
    public static final int c7 = 9;
    public static final int c8 = 2;
    public static final int c9 = 38;
    public static final int d0 = 11;
    public static final int d1 = 22;
    public static final int d2 = 16;
    public static final int d4 = 3;
    public static final int d5 = 1;
    public static final int d6 = 16;
    public static final int d7 = 10;
    public static final int d8 = 3;
    public static final int d9 = 39;
    public static final int e1 = 23;
    public static final int e2 = 17;
    public static final int e4 = 4;
    public static final int e5 = 2;
    public static final int e6 = 17;
    public static final int e8 = 4;
    public static final int e9 = 40;
    public static final int f0 = 0;
    public static final int f1 = 24;
    public static final int f2 = 18;
    public static final int f4 = 6;
    public static final int f5 = 3;
    public static final int f6 = 18;
    public static final int f8 = 5;
    public static final int f9 = 41;
    public static final int g0 = 1;
    public static final int g1 = 25;
    public static final int g2 = 19;
    public static final int g4 = 7;
    public static final int g5 = 4;
    public static final int g6 = 19;
    public static final int g8 = 6;
    public static final int g9 = 42;
    public static final int h1 = 26;
    public static final int h2 = 20;
    public static final int h4 = 8;
    public static final int h6 = 20;
    public static final int h7 = 0;
    public static final int h8 = 7;
    public static final int h9 = 43;
    /**
     * i0 through z0 run 0 to 17 and carry on through A0 = 18, B0 = 19 and C0 = 20, whose values
     * come from the static block. The f0 = 0 and g0 = 1 just above form their own two-member run.
     */
    public static final int i0 = 0;
    public static final int i1 = 27;
    public static final int i2 = 21;
    public static final int i4 = 9;
    public static final int i6 = 21;
    public static final int i7 = 1;
    public static final int i8 = 8;
    public static final int i9 = 44;
    public static final int j0 = 1;
    public static final int j1 = 28;
    public static final int j2 = 22;
    public static final int j3 = 3;
    public static final int j6 = 22;
    public static final int j7 = 2;
    public static final int j8 = 9;
    public static final int j9 = 45;
    public static final int k0 = 2;
    public static final int k1 = 29;
    public static final int k3 = 4;
    public static final int k4 = 0;
    public static final int k6 = 23;
    public static final int k7 = 3;
    public static final int k8 = 10;
    public static final int k9 = 46;
    public static final int l = 0;
    public static final int l0 = 3;
    public static final int l1 = 30;
    public static final int l2 = 0;
    public static final int l3 = 5;
    public static final int l4 = 1;
    public static final int l6 = 24;
    public static final int l7 = 4;
    public static final int l8 = 12;
    public static final int l9 = 47;
    public static final int m = 1;
    public static final int m0 = 4;
    public static final int m1 = 31;
    public static final int m2 = 1;
    public static final int m4 = 2;
    public static final int m6 = 25;
    public static final int m7 = 5;
    public static final int m8 = 14;
    public static final int m9 = 48;
    public static final int n = 2;
    public static final int n0 = 5;
    public static final int n1 = 32;
    public static final int n4 = 3;
    public static final int n6 = 26;
    public static final int n7 = 6;
    public static final int n9 = 49;
    public static final int o = 3;
    public static final int o0 = 6;
    public static final int o1 = 33;
    public static final int o4 = 4;
    public static final int o6 = 27;
    public static final int o7 = 7;
    public static final int o8 = 0;
    public static final int o9 = 50;
    public static final int p = 4;
    public static final int p0 = 7;
    public static final int p1 = 34;
    public static final int p4 = 5;
    public static final int p6 = 30;
    public static final int p9 = 51;
    public static final int q = 5;
    public static final int q0 = 8;
    public static final int q1 = 35;
    public static final int q4 = 6;
    public static final int q6 = 31;
    public static final int q8 = 0;
    public static final int q9 = 52;
    public static final int r = 6;
    public static final int r0 = 9;
    public static final int r1 = 36;
    public static final int r4 = 7;
    public static final int r5 = 0;
    public static final int r6 = 32;
    public static final int r8 = 1;
    public static final int r9 = 53;
    public static final int s = 7;
    public static final int s0 = 10;
    public static final int s1 = 37;
    public static final int s4 = 8;
    public static final int s5 = 1;
    public static final int s6 = 33;
    public static final int s8 = 2;
    public static final int s9 = 54;
    public static final int t0 = 11;
    public static final int t1 = 39;
    public static final int t4 = 9;
    public static final int t5 = 2;
    public static final int t6 = 34;
    public static final int t8 = 3;
    public static final int t9 = 55;
    public static final int u0 = 12;
    public static final int u1 = 40;
    public static final int u5 = 3;
    public static final int u8 = 4;
    public static final int u9 = 56;
    public static final int v = 0;
    public static final int v0 = 13;
    public static final int v1 = 41;
    public static final int v4 = 0;
    public static final int v5 = 4;
    public static final int v8 = 5;
    public static final int v9 = 59;
    public static final int w = 1;
    public static final int w0 = 14;
    public static final int w4 = 1;
    public static final int w7 = 0;
    public static final int w8 = 6;
    public static final int w9 = 60;
    public static final int x = 2;
    public static final int x0 = 15;
    /**
     * x1, y1 and z1 (0 to 2) continue into A1 through D1 (3 to 6). The same lowercase-to-capital
     * hand-off occurs for suffix 4 (v4 through z4 = 0 to 4, then A4 through C4 = 5 to 7) and for
     * suffix 5 (x5 through z5 = 0 to 2, then A5 through F5 = 3 to 8). In all three cases the
     * capital-letter members are the ones assigned in the static block.
     */
    public static final int x1 = 0;
    public static final int x4 = 2;
    public static final int x5 = 0;
    public static final int x8 = 7;
    public static final int x9 = 61;
    public static final int y0 = 16;
    public static final int y1 = 1;
    public static final int y4 = 3;
    public static final int y5 = 1;
    public static final int y8 = 8;
    public static final int y9 = 62;
    public static final int z0 = 17;
    public static final int z1 = 2;
    public static final int z3 = 0;
    public static final int z4 = 4;
    public static final int z5 = 2;
    public static final int z7 = 0;
    public static final int z8 = 9;
    public static final int z9 = 63;
    /**
     * Final on each array fixes which array object the name refers to, not the elements inside it.
     * Every reader that fetches one of these fields gets the same single instance rather than a
     * copy. Each array is filled in strictly ascending order with no repeated value, so
     * java.util.Arrays.binarySearch can find a value's position in it.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] t;
    public static final int[] u;
    public static final int[] y;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] e0;
    public static final int[] h0;
    public static final int[] D0;
    public static final int[] E0;
    public static final int[] G0;
    public static final int[] w1;
    public static final int[] E1;
    public static final int[] F1;
    public static final int[] I1;
    public static final int[] M1;
    public static final int[] k2;
    public static final int[] n2;
    public static final int[] o2;
    public static final int[] p2;
    public static final int[] q2;
    public static final int[] r2;
    public static final int[] s2;
    public static final int[] t2;
    public static final int[] u2;
    public static final int[] v2;
    public static final int[] w2;
    public static final int[] x2;
    public static final int[] y2;
    public static final int[] z2;
    public static final int[] C2;
    public static final int[] S2;
    public static final int[] U2;
    public static final int[] X2;
    public static final int[] Y2;
    public static final int[] Z2;
    public static final int[] d3;
    public static final int[] e3;
    public static final int[] f3;
    public static final int[] g3;
    public static final int[] h3;
    public static final int[] i3;
    public static final int[] m3;
    public static final int[] n3;
    public static final int[] o3;
    public static final int[] p3;
    public static final int[] q3;
    public static final int[] r3;
    public static final int[] s3;
    public static final int[] t3;
    public static final int[] u3;
    public static final int[] v3;
    public static final int[] w3;
    public static final int[] x3;
    public static final int[] y3;
    public static final int[] C3;
    public static final int[] W3;
    public static final int[] a4;
    public static final int[] j4;
    public static final int[] u4;
    public static final int[] F4;
    public static final int[] J4;
    public static final int[] K4;
    public static final int[] N4;
    public static final int[] Q4;
    public static final int[] U4;
    public static final int[] Y4;
    public static final int[] b5;
    public static final int[] h5;
    public static final int[] i5;
    public static final int[] j5;
    public static final int[] k5;
    public static final int[] l5;
    public static final int[] m5;
    public static final int[] n5;
    public static final int[] o5;
    public static final int[] p5;
    public static final int[] q5;
    public static final int[] w5;
    public static final int[] L5;
    public static final int[] M5;
    public static final int[] u6;
    public static final int[] v6;
    public static final int[] w6;
    public static final int[] x6;
    public static final int[] y6;
    public static final int[] z6;
    public static final int[] B6;
    public static final int[] C6;
    public static final int[] D6;
    public static final int[] E6;
    public static final int[] G6;
    public static final int[] I6;
    public static final int[] J6;
    public static final int[] U6;
    public static final int[] e7;
    public static final int[] f7;
    public static final int[] g7;
    public static final int[] p7;
    public static final int[] q7;
    public static final int[] r7;
    public static final int[] s7;
    public static final int[] t7;
    public static final int[] u7;
    public static final int[] v7;
    public static final int[] x7;
    public static final int[] y7;
    public static final int[] Z7;
    public static final int[] n8;
    public static final int[] p8;
    public static final int[] D9;
    public static final int[] H9;
    public static final int[] I9;
    public static final int[] J9;
    public static final int[] K9;
    public static final int[] L9;
    public static final int[] M9;
    public static final int[] N9;
    public static final int[] O9;
    public static final int[] P9;

    static {
        // The assignments here run once, top to bottom, during class initialization: all the blank
        // int finals first, then the arrays. No line in the block reads another field, so
        // reordering these lines would change no value. Each new int[] expression allocates a
        // fresh array, even where two arrays end up with equal contents.
        A0 = 18;
        A1 = 3;
        A4 = 5;
        A5 = 3;
        A8 = 10;
        B0 = 19;
        B1 = 4;
        B4 = 6;
        B5 = 4;
        B8 = 11;
        C0 = 20;
        C1 = 5;
        C4 = 7;
        C5 = 5;
        C8 = 12;
        D1 = 6;
        D4 = 11;
        D5 = 6;
        D8 = 13;
        E4 = 12;
        E5 = 7;
        E8 = 14;
        F5 = 8;
        F8 = 15;
        G8 = 16;
        H1 = 1;
        H5 = 10;
        H8 = 17;
        L0 = 4;
        L1 = 2;
        L2 = 8;
        O6 = 4;
        O7 = 15;
        P1 = 2;
        P5 = 2;
        P6 = 5;
        P7 = 16;
        Q6 = 6;
        R5 = 4;
        R6 = 7;
        R7 = 18;
        S6 = 8;
        S7 = 19;
        T5 = 6;
        T6 = 9;
        T7 = 20;
        U0 = 13;
        U3 = 19;
        U5 = 7;
        U7 = 21;
        V5 = 8;
        V7 = 22;
        W6 = 1;
        W7 = 23;
        Y6 = 3;
        Y7 = 25;
        Z3 = 2;
        // Z4 = 0 and a8 = 0 assign the same value an int field holds by default. A blank final
        // must still be assigned explicitly, or the class fails to compile.
        Z4 = 0;
        Z6 = 4;
        a8 = 0;
        // a holds 29 entries. Its first two values also open e, but the shared value 2130969198
        // sits at index 13 here and at index 3 in e. a's entries at indexes 3 to 8 recur at
        // indexes 5 to 10 of H9. A value's position therefore has to be looked up in each array
        // separately and cannot be carried over from another array.
        a = new int[]{2130968655, 2130968662, 2130968663, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
                2130968956, 2130968997, 2130969019, 2130969020, 2130969064, 2130969198, 2130969205, 2130969214,
                2130969215, 2130969224, 2130969243, 2130969265, 2130969412, 2130969543, 2130969618, 2130969626,
                2130969627, 2130969781, 2130969785, 2130969922, 2130969935};
        // b and c are single-entry arrays, as are D0, x2, S2, x6, z6, E6, G6, s7, t7, v7, n8 and
        // O9. b's value 16842931 is also index 0 of u2, t3 and M5, and c's value 16843071 is index
        // 0 of E0.
        b = new int[]{16842931};
        c = new int[]{16843071};
        // d has length zero: a loop over it runs no iterations, and any index, even 0, throws
        // ArrayIndexOutOfBoundsException.
        d = new int[0];
        e = new int[]{2130968655, 2130968662, 2130968879, 2130969198, 2130969785, 2130969935};
        f = new int[]{2130969092, 2130969250};
        g = new int[]{16842994, 2130968737, 2130968738, 2130969400, 2130969401, 2130969539, 2130969730, 2130969736};
        // h and r7 hold the same six values in the same order but are two separate allocations. So
        // h == r7 is false while java.util.Arrays.equals(h, r7) is true, and code that compares
        // these arrays by reference treats them as different.
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // i and j share 16843161, which is at index 1 in i but index 0 in j; s7 holds that value
        // alone. i's index 0 value, 16842960, also opens q7, K9 and P9.
        i = new int[]{16842960, 16843161};
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        k = new int[]{16842964, 16843919, 16844096, 2130969064, 2130969093, 2130969390, 2130969391, 2130969771};
        t = new int[]{2130969765, 2130969766, 2130969768, 2130969769};
        u = new int[]{2130969384, 2130969385, 2130969386};
        y = new int[]{16843033, 2130969755, 2130969920, 2130969921};
        z = new int[]{16843074, 2130969909, 2130969910, 2130969911};
        A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        B = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130969032, 2130969033,
                2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969068, 2130969134,
                2130969165, 2130969174, 2130969302, 2130969393, 2130969826, 2130969883};
        // C has more than a hundred entries: two low-band values followed by long stretches of
        // consecutive high-band values, such as 2130968580 through 2130968592. Because the entries
        // ascend strictly, the index of any value here equals the number of smaller values in C.
        C = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
                2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
                2130968611, 2130968612, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968645,
                2130968703, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968740, 2130968741,
                2130968823, 2130968833, 2130968892, 2130968893, 2130968894, 2130968896, 2130968897, 2130968898,
                2130968899, 2130968916, 2130968918, 2130968929, 2130968968, 2130969015, 2130969016, 2130969017,
                2130969022, 2130969027, 2130969044, 2130969045, 2130969048, 2130969049, 2130969050, 2130969214,
                2130969237, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969403, 2130969404,
                2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969593, 2130969594,
                2130969595, 2130969617, 2130969619, 2130969644, 2130969646, 2130969647, 2130969648, 2130969685,
                2130969687, 2130969688, 2130969689, 2130969747, 2130969748, 2130969792, 2130969849, 2130969851,
                2130969852, 2130969853, 2130969855, 2130969856, 2130969857, 2130969858, 2130969870, 2130969871,
                2130969939, 2130969940, 2130969942, 2130969943, 2130969998, 2130970021, 2130970022, 2130970023,
                2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030};
        D = new int[]{2130968656, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969217, 2130969218,
                2130969482, 2130969553, 2130969996, 2130969997};
        Q = new int[]{16843065, 2130969203, 2130969244, 2130969497, 2130969709, 2130969716, 2130969954, 2130969957,
                2130969959};
        R = new int[]{2130968664, 2130969064, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969206,
                2130969542, 2130969580, 2130969582, 2130969583};
        e0 = new int[]{16843072, 2130969259};
        h0 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968690, 2130968691, 2130968692, 2130968693,
                2130968694, 2130968696, 2130968697, 2130968698, 2130969182, 2130969439, 2130969440, 2130969441,
                2130969580, 2130969582, 2130969583, 2130969586, 2130969703, 2130969706};
        D0 = new int[]{2130968627};
        E0 = new int[]{16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758,
                2130968957, 2130968958, 2130968960, 2130968961, 2130968963};
        // G0 holds seven low-band values, 16842804 through 16843237, before its first high-band
        // one, so its high-band entries start at index 7.
        G0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968826, 2130968827,
                2130968831, 2130968832, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840,
                2130968841, 2130968842, 2130968843, 2130968844, 2130968849, 2130968850, 2130968851, 2130968853,
                2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130969078,
                2130969204, 2130969225, 2130969229, 2130969661, 2130969703, 2130969706, 2130969723, 2130969872,
                2130969888};
        w1 = new int[]{2130968825, 2130968845, 2130968846, 2130968847, 2130969699, 2130969738, 2130969739};
        E1 = new int[]{2130969245, 2130969247, 2130969248};
        F1 = new int[]{2130968868, 2130968871};
        I1 = new int[]{2130968869, 2130969470, 2130969700};
        M1 = new int[]{2130968883, 2130968884, 2130968885, 2130968964, 2130969095, 2130969096, 2130969097, 2130969098,
                2130969099, 2130969100, 2130969101, 2130969102, 2130969109, 2130969176, 2130969487, 2130969674,
                2130969676, 2130969772, 2130969922, 2130969924, 2130969925, 2130969932, 2130969938};
        k2 = new int[]{2130969315, 2130969316};
        // n2's first value, 16843173, is also the first value of g3 and index 2 of q5. Its index 1
        // value, 16843551, opens m3, n3 and p3 and sits at index 1 of y6.
        n2 = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969287};
        o2 = new int[]{16843015, 2130968735, 2130968742, 2130968743};
        // p2 and s2 agree entry for entry on their first 13 values, 16842948 through 16843072. At
        // index 13, p2 holds 16843551 while s2 holds 16843189, so every later shared value sits at
        // a different index in the two arrays. q2 also starts with 16842948 but places 16842965 at
        // index 1, so it diverges from both one step after the start.
        p2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968635,
                2130968685, 2130968686, 2130968687, 2130968819, 2130968946, 2130968947, 2130969031, 2130969145,
                2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162,
                2130969163, 2130969185, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
                2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
                2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
                2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
                2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
                2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
                2130969375, 2130969379, 2130969387, 2130969533, 2130969534, 2130969603, 2130969610, 2130969615,
                2130969638, 2130969639, 2130969640, 2130969962, 2130969964, 2130969966, 2130970004};
        q2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687,
                2130968819, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968943, 2130968946,
                2130968947, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
                2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160,
                2130969161, 2130969162, 2130969163, 2130969185, 2130969309, 2130969320, 2130969321, 2130969322,
                2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
                2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
                2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
                2130969363, 2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                2130969372, 2130969373, 2130969374, 2130969375, 2130969379, 2130969380, 2130969387};
        r2 = new int[]{2130968949, 2130969614};
        s2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968633, 2130968635, 2130968685, 2130968686, 2130968687, 2130968819, 2130968942, 2130968946,
                2130968947, 2130969014, 2130969031, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
                2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969185, 2130969320, 2130969321,
                2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
                2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
                2130969373, 2130969374, 2130969375, 2130969379, 2130969387, 2130969533, 2130969534, 2130969603,
                2130969610, 2130969615, 2130969640, 2130969964, 2130969966};
        t2 = new int[]{2130969286, 2130969770};
        u2 = new int[]{16842931, 2130969312, 2130969313, 2130969314, 2130969366, 2130969377, 2130969378};
        v2 = new int[]{2130968643, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968998,
                2130968999, 2130969000, 2130969495};
        w2 = new int[]{2130968641, 2130968642, 2130968673, 2130968891, 2130969036, 2130969181, 2130969746, 2130969897};
        // x2 holds 2130969064 alone. That value appears in many other arrays at different
        // positions: index 1 of R, index 3 of k and index 12 of a.
        x2 = new int[]{2130969064};
        y2 = new int[]{2130968882, 2130969064, 2130969103, 2130969204, 2130969723, 2130969733};
        z2 = new int[]{2130968688, 2130968689};
        C2 = new int[]{16842766, 2130968664, 2130968665, 2130968702, 2130969064, 2130969078, 2130969115, 2130969116,
                2130969204, 2130969223, 2130969486, 2130969625, 2130969661, 2130969703, 2130969706, 2130969723,
                2130969990};
        // S2 holds 2130968688, which is also index 0 of z2; z2 adds the next value, 2130968689, at
        // index 1.
        S2 = new int[]{2130968688};
        U2 = new int[]{2130969276, 2130969394};
        X2 = new int[]{2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172};
        Y2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969164, 2130969173, 2130969174, 2130969175,
                2130969971};
        Z2 = new int[]{16843017, 16843264, 2130969177};
        // d3 and e3 differ only by d3's middle value, 16842960. As a result 16842961 is at index 2
        // in d3 but at index 1 in e3, while 16842755 is at index 0 in both.
        d3 = new int[]{16842755, 16842960, 16842961};
        e3 = new int[]{16842755, 16842961};
        f3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        g3 = new int[]{16843173, 16844052};
        h3 = new int[]{2130968630, 2130968699, 2130968725, 2130968967, 2130968987, 2130969238, 2130969239, 2130969240,
                2130969241, 2130969573, 2130969667, 2130969668, 2130969671, 2130970006};
        i3 = new int[]{2130969439, 2130969440, 2130969441, 2130969580, 2130969582, 2130969583, 2130969586};
        // m3, n3 and p3 share long runs of values. n3 and p3 both have 21 entries, and their first
        // 16 match. At index 16, n3 holds 2130970008 and p3 holds 2130970007, and only n3 ends
        // with 2130970012. m3 has 19 entries and, unlike n3 and p3, includes 16843552, 16843553
        // and 2130969962. J9 holds m3's values from 16843552 on, minus the high-band ones other
        // than 2130969962.
        m3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968990, 2130969178, 2130969533, 2130969535, 2130969962, 2130969964,
                2130969966};
        n3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968990, 2130969178, 2130969533, 2130969535, 2130969964, 2130969966, 2130970008,
                2130970009, 2130970010, 2130970011, 2130970012};
        o3 = new int[]{2130968990, 2130969031, 2130969178, 2130969284, 2130969535, 2130969603, 2130969605, 2130969606,
                2130969607, 2130969608, 2130969740, 2130969964};
        p3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968990, 2130969178, 2130969533, 2130969535, 2130969964, 2130969966, 2130970007,
                2130970008, 2130970009, 2130970010, 2130970011};
        q3 = new int[]{2130969178, 2130969535, 2130969536, 2130969537, 2130969556, 2130969558, 2130969559, 2130969968,
                2130969969, 2130969970, 2130970000, 2130970001, 2130970002};
        r3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968685, 2130968686, 2130968687, 2130968819, 2130968946, 2130968947, 2130969185, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
                2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
                2130969362, 2130969363, 2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370,
                2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969379, 2130969387, 2130969483,
                2130969489, 2130969496, 2130969503};
        s3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969020, 2130969025, 2130969492, 2130969717};
        t3 = new int[]{16842931, 16842996, 16842997, 16843137};
        u3 = new int[]{2130969242, 2130969246};
        v3 = new int[]{16843436, 16843437};
        w3 = new int[]{2130968657, 2130968658, 2130968659, 2130968660};
        x3 = new int[]{2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447};
        y3 = new int[]{16843296, 2130969734, 2130969735};
        C3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968975,
                2130969064, 2130969224, 2130969226, 2130969227, 2130969228, 2130969230, 2130969231, 2130969661,
                2130969703, 2130969706, 2130969773, 2130969774};
        W3 = new int[]{2130968824, 2130969699, 2130969739};
        a4 = new int[]{16843277, 2130969002, 2130969003, 2130969006, 2130969007, 2130969548, 2130969645, 2130970032,
                2130970033, 2130970034};
        j4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969257, 2130969269, 2130969270, 2130969277,
                2130969278, 2130969282};
        u4 = new int[]{16843237, 2130968755, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130969661,
                2130969703, 2130969706, 2130969767, 2130969773, 2130969774};
        // F4, K4 and v7 nest: all three contain 2130968992, but it sits at index 2 in F4, index 1
        // in K4 and index 0 in v7. K4 is F4 without 2130968818, and v7 is K4 without 2130968742.
        F4 = new int[]{2130968742, 2130968818, 2130969992};
        J4 = new int[]{2130969021, 2130969023, 2130969024, 2130969026, 2130969303};
        K4 = new int[]{2130968742, 2130969992};
        // N4 is the pair 2130969703, 2130969706, which recurs in h0, G0, C2, C3, u4, M5, U6 and
        // p8. The pair's position varies: it sits at indexes 20 and 21 of h0 but at 37 and 38 of
        // G0.
        N4 = new int[]{2130969703, 2130969706};
        // Q4 and U4 differ only at index 0 (16843958 here, 16842804 there), so their values at
        // indexes 1 and 2 match.
        Q4 = new int[]{16843958, 16844159, 2130969393};
        U4 = new int[]{16842804, 16844159, 2130969393};
        Y4 = new int[]{2130968870, 2130969285};
        b5 = new int[]{2130969413, 2130969415, 2130969542, 2130969782, 2130969923};
        h5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        i5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968629, 2130968950,
                2130969230, 2130969231, 2130969555, 2130969710, 2130969945};
        j5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969624, 2130969775};
        k5 = new int[]{2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509};
        l5 = new int[]{2130968633, 2130968635, 2130969031, 2130969532, 2130969534, 2130969603, 2130969638, 2130969639,
                2130969640, 2130969964};
        m5 = new int[]{2130969557, 2130969560};
        n5 = new int[]{2130968638, 2130968989, 2130969309, 2130969510, 2130969533, 2130969726};
        o5 = new int[]{2130969008, 2130969310};
        p5 = new int[]{2130969823, 2130969824, 2130969825};
        q5 = new int[]{16843093, 16843097, 16843173, 2130969438, 2130969703};
        w5 = new int[]{2130968664, 2130969064, 2130969255, 2130969256, 2130969261, 2130969262, 2130969266, 2130969267,
                2130969268, 2130969280, 2130969281, 2130969282, 2130969290, 2130969493};
        L5 = new int[]{2130969194, 2130969264, 2130969494, 2130969580, 2130969586};
        M5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968705, 2130969023, 2130969024, 2130969042,
                2130969064, 2130969194, 2130969256, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969279, 2130969282, 2130969283, 2130969493, 2130969703, 2130969706, 2130969776, 2130969777,
                2130969778, 2130969779, 2130969946};
        u6 = new int[]{2130968867, 2130969822};
        v6 = new int[]{2130968644, 2130969028, 2130969029, 2130969030, 2130969392, 2130969479, 2130969488, 2130969538,
                2130969546, 2130969562, 2130969666, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754,
                2130969950, 2130969951, 2130969952};
        w6 = new int[]{16843126, 16843465, 2130969571};
        x6 = new int[]{2130969764};
        y6 = new int[]{16842972, 16843551, 2130969354, 2130969533, 2130970004};
        // z6 holds 2130969470 alone; the same value sits at index 1 of I1.
        z6 = new int[]{2130969470};
        B6 = new int[]{2130969500, 2130969994};
        C6 = new int[]{2130969579, 2130969585};
        D6 = new int[]{16842948, 16842987, 16842993, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
                2130969311, 2130969659, 2130969745, 2130969756};
        E6 = new int[]{2130969251};
        G6 = new int[]{2130968695};
        I6 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968872, 2130968941, 2130969010, 2130969184,
                2130969232, 2130969308, 2130969641, 2130969642, 2130969681, 2130969682, 2130969780, 2130969789,
                2130970005};
        J6 = new int[]{2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978,
                2130968979, 2130968980};
        // U6 holds 2130968957 through 2130968963 without gaps, while E0 holds only five of those
        // seven, skipping 2130968959 and 2130968962. As a result 2130968960 is at index 3 in U6
        // but at index 10 in E0.
        U6 = new int[]{2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969703,
                2130969706, 2130969773, 2130969774};
        e7 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969186, 2130969187, 2130969288, 2130969289,
                2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969906, 2130969907, 2130969908,
                2130969912, 2130969954, 2130969955, 2130969956, 2130969958};
        f7 = new int[]{2130969742, 2130969743, 2130969744};
        g7 = new int[]{16843039, 2130968614, 2130968636, 2130968661, 2130968664, 2130968665, 2130969064, 2130969480};
        p7 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969618};
        q7 = new int[]{16842960, 2130968948};
        // r7's values match h's exactly, entry for entry. Each initializer builds its own array,
        // so a change to one list leaves the other as it was.
        r7 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        s7 = new int[]{16843161};
        t7 = new int[]{2130969011};
        u7 = new int[]{16843044, 16843045, 16843074, 2130969727, 2130969749, 2130969790, 2130969791, 2130969793,
                2130969903, 2130969904, 2130969905, 2130969953, 2130969960, 2130969961};
        v7 = new int[]{2130969992};
        x7 = new int[]{16842754, 16842994, 16843087};
        y7 = new int[]{2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801,
                2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
                2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969817, 2130969819,
                2130969820, 2130969821};
        Z7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969165, 2130969174, 2130969826, 2130969883};
        n8 = new int[]{2130969877};
        p8 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968709, 2130968710,
                2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
                2130968719, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969070,
                2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969079, 2130969080, 2130969081,
                2130969082, 2130969083, 2130969084, 2130969085, 2130969094, 2130969199, 2130969200, 2130969201,
                2130969202, 2130969210, 2130969211, 2130969212, 2130969213, 2130969596, 2130969597, 2130969598,
                2130969599, 2130969600, 2130969611, 2130969612, 2130969613, 2130969621, 2130969622, 2130969623,
                2130969703, 2130969706, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969786,
                2130969787, 2130969788};
        // D9 opens with 16842804, which is also index 0 of A, B, G0, U4 and I9. D9's two high-band
        // values, 2130969076 and 2130969077, are consecutive.
        D9 = new int[]{16842804, 2130969076, 2130969077};
        H9 = new int[]{16842927, 16843072, 2130968736, 2130968880, 2130968881, 2130968951, 2130968952, 2130968953,
                2130968954, 2130968955, 2130968956, 2130969412, 2130969414, 2130969481, 2130969493, 2130969540,
                2130969541, 2130969618, 2130969781, 2130969783, 2130969784, 2130969922, 2130969926, 2130969927,
                2130969928, 2130969929, 2130969930, 2130969931, 2130969933, 2130969934};
        I9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
        J9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969962};
        K9 = new int[]{16842960, 2130968651, 2130968944, 2130968945, 2130969046, 2130969310, 2130969530, 2130969603,
                2130969757, 2130969963, 2130969965};
        L9 = new int[]{2130968948, 2130969654, 2130969655, 2130969656, 2130969657};
        M9 = new int[]{16842752, 16842970, 2130969581, 2130969584, 2130969895};
        // N9 holds 16842964, 2130968664 and 2130968665, all of which also appear in C3, but there
        // they sit at indexes 0, 6 and 7.
        N9 = new int[]{16842964, 2130968664, 2130968665};
        // O9 holds 16842948 alone. That value is index 0 of p2, q2, s2, r3 and D6 and index 1 of
        // s3.
        O9 = new int[]{16842948};
        // P9 is the last array built, after which class initialization is complete. Its first
        // value, 16842960, is index 0 of i, q7 and K9, index 1 of p2, s2, d3 and h5, and index 2
        // of i5.
        P9 = new int[]{16842960, 16842994, 16842995};
    }
}
