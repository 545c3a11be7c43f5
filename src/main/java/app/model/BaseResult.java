/*
 * Empty generic base for result types parameterized by an API result.
 */
package app.model;

public abstract class BaseResult<R extends ApiResult> {
}
