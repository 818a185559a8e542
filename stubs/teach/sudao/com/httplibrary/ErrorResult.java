// Stand-in for the maker's HTTP library module (teach.sudao.com.httplibrary): a server refusal, read
// from an HTTP error answer whose JSON body is {"code": "...", "message": "..."}.
package teach.sudao.com.httplibrary;

public class ErrorResult {

    private String code;
    private String message;

    public ErrorResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
