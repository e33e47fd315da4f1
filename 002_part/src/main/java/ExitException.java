/**
 * A SecurityException that carries an integer status, read back through value(); the no-argument
 * constructor sets it to zero.
 */
class ExitException extends SecurityException {
    private int value;

    public ExitException() {
        value = 0;
    }

    public ExitException(int status) {
        value = status;
    }

    public int value() {
        return value;
    }

}
