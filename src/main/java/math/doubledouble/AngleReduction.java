package math.doubledouble;

public final class AngleReduction {
    public final int quadrant;
    public final double reduced;
    public final double tail;

    public AngleReduction(double x) {
        double err;
        double rem;
        // Subtract multiples of pi/2 (split into three parts) until the remainder is positive,
        // collecting the rounding errors of each step in err.
        int q = (int) (0.6366197723675814d * x);
        while (true) {
            double qd = -q;
            double hi = qd * 1.570796251296997d;
            double sum1 = x + hi;
            double lo1 = 7.549789948768648E-8d * qd;
            double sum2 = sum1 + lo1;
            double lo2 = qd * 6.123233995736766E-17d;
            rem = sum2 + lo2;
            err = -(sum1 - x - hi) + -(sum2 - sum1 - lo1) + -(rem - sum2 - lo2);
            // Stops at the first q that leaves a strictly positive remainder. Each decrement adds
            // one more pi/2, so an exact zero remainder ends as pi/2 with q one lower.
            if (rem > 0.0d) {
                break;
            }
            q--;
        }
        this.quadrant = q;
        this.reduced = rem;
        this.tail = err;
    }
}
