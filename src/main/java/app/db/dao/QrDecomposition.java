/*
 * Holds two untyped fields, qr and rDiagonal, which each constructor fills differently. The int
 * constructor stores objects chosen by its argument; the matrix constructor reduces the matrix's
 * array step by step and keeps one diagonal value per step. The static propagateNodes walks a node
 * tree depth first and uses neither field.
 */
package app.db.dao;

public class QrDecomposition {
    public Object qr;
    public Object rDiagonal;

    /**
     * Only argument 2 fills rDiagonal. Any other value leaves rDiagonal null and puts an object
     * built from a 16-slot array in qr.
     */
    public QrDecomposition(int i){
        switch (i) {
            case 2:
                qr = new Q2.a_2(29);
                rDiagonal = new Q0.b_2();
                break;
            default:
                qr = new U.d_2(new D0.G_2[16]);
                break;
        }
    }

    // Householder QR decomposition of the matrix data, done in place.
    public QrDecomposition(h5.d_2 matrix) {
        int m = matrix.b();
        int n = matrix.a();
        this.qr = matrix.m0().getData();
        // rDiagonal has min(m, n) slots, while minMN below is taken from the array's own
        // dimensions.
        this.rDiagonal = new double[m < n ? m : n];
        int minMN = Math.min(((double[][])this.qr).length, ((double[][])this.qr)[0].length);

        for(int k = 0; k < minMN; ++k) {
            double[] qrk = ((double[][])this.qr)[k];
            double nrm = 0.0;

            int i;
            for(i = k; i < qrk.length; ++i) {
                double value = qrk[i];
                nrm += value * value;
            }

            // The sign is set opposite to qrk[k], so qrk[k] - nrm adds magnitudes instead of
            // cancelling them. For qrk = [3, 4] the sum of squares is 25, nrm becomes -5 and
            // qrk[0] becomes 8.
            nrm = qrk[k] > 0.0 ? -Math.sqrt(nrm) : Math.sqrt(nrm);
            ((double[])this.rDiagonal)[k] = nrm;
            // A zero norm means entries k onward are all zero; the step then stores 0 in rDiagonal
            // and leaves later rows unchanged.
            if (nrm != 0.0) {
                qrk[k] -= nrm;

                for(i = k + 1; i < ((double[][])this.qr).length; ++i) {
                    double[] qri = ((double[][])this.qr)[i];
                    double s = 0.0;

                    for(int j = k; j < qri.length; ++j) {
                        s -= qri[j] * qrk[j];
                    }

                    // s is minus the dot product of qri with the vector in qrk, divided by
                    // qrk[k]·nrm. Subtracting s·qrk from qri then applies the reflection to each
                    // later row.
                    s /= qrk[k] * nrm;

                    for(int j = k; j < qri.length; ++j) {
                        qri[j] -= s * qrk[j];
                    }
                }
            }
        }

    }

    // Notifies the kind-256 nodes of an attached node, clears its flag and recurses into its children.
    public static void propagateNodes(D0.G_2 node) {
        D0.O_2 state = node.W;
        int index = 0;
        // The kind-256 pass runs only when state.c is 5, state.e, state.d and node.h0 are all
        // false, and node.F() returns true; otherwise only the flag reset and the recursion below
        // happen.
        if (state.c == 5 && !state.e && !state.d && !node.h0 && node.F()) {
            e0.n_2 head = (e0.n_2) node.V.f;
            if ((head.u_3 & 256) != 0) {
                for (; head != null; head = head.w_3) {
                    if ((head.r & 256) != 0) {
                        e0.n_2 c = head;
                        U.d_2 before = null;
                        while (c != null) {
                            if (c instanceof D0.p) {
                                D0.p positioned = (D0.p) c;
                                positioned.J(D0.f_2.r(positioned, 256));
                            } else if ((c.r & 256) != 0
                                    && c instanceof D0.m_2) {
                                e0.n_2 child = ((D0.m_2) c).I;
                                int count = 0;

                                for (; child != null; child = child.w_3) {
                                    if ((child.r & 256) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            c = child;
                                        } else {
                                            if (before == null) {
                                                before = new U.d_2(new e0.n_2[16]);
                                            }
                                            if (c != null) {
                                                before.b(c);
                                                c = null;
                                            }

                                            before.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }

                            c = D0.f_2.f(before);
                        }
                    }

                    if ((head.u_3 & 256) == 0) {
                        break;
                    }
                }
            }
        }

        // g0 is cleared on every node visited, whether or not the pass above ran.
        node.g0 = false;

        U.d_2 children = node.w();
        int size = children.r;
        // Children are visited in index order, each subtree fully before the next.
        if (size > 0) {
            Object[] items = children.c;
            do {
                propagateNodes((D0.G_2) items[index]);
            } while (++index < size);
        }
    }

    public QrDecomposition() {}
}
