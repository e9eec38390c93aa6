/*
 * Declares one getter, getRepository, that returns a ViewModelScope.
 */
package app.repository;

import scope.ViewModelScope;

public interface RepositoryProvider {
    ViewModelScope getRepository();
}
