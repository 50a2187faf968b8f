package paysdk;

/** Lets a test decide whether the payment stand-in answers paid. */
public class TestPayments {

    public static void setPaid(boolean paid) {
        PayTask.paidInTest = paid;
    }
}
